package app.core;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

// Stand-in for the lifecycle library's view-model factory builder as the glue calls it: add
// registers an initializer for a view-model class, build makes the factory (hands on to
// InitializerViewModelFactoryBuilder).
public final class ProviderBuilder {
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    public ProviderBuilder(int kind) {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void add(KClass clazz, Function1 initializer) {
        builder.addInitializer(clazz, initializer);
    }

    public Object build() {
        return builder.build();
    }
}
