/*
 * Zero-argument factory whose kind picks what invoke produces: a constant true, one of two
 * reflective lookups of hidden SQLite transaction methods, a new v0_2, or a view-model factory.
 * The reflective kinds swallow every failure and return null, so callers must treat null as
 * meaning the method is not available.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import reflect.ReflectionCache;
import viewmodels.ViewModelHandle;

import java.lang.reflect.Method;

public final class LazyFactory implements Function0 {

    public final int kind;

    public LazyFactory(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            case 1: {
                Method method = null;
                try {
                    // Looks up the non-public, parameterless getThreadSession and opens it to
                    // reflective calls.
                    final Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[])new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                }
                catch (final Throwable t) {
                    // a failed lookup leaves the result null
                }
                return method;
            }
            case 2: {
                try {
                    // The beginTransaction overload is searched for on the return type of the
                    // method cached in ReflectionCache.sessionMethod; a null method or a null
                    // return type falls through to null.
                    final Method method = (Method)((Lazy) ReflectionCache.sessionMethod).getValue();
                    if (method != null) {
                        final Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
                        }
                    }
                }
                catch (final Throwable t2) {
                    // a failed lookup yields null
                }
                return null;
            }
            case 3:
                return new v0_2();
            default:
                // Registers QueryMapper kind 17 as the initializer for ViewModelHandle, so the
                // built factory creates that view model with a SavedStateHandle drawn from its
                // creation extras.
                final InitializerViewModelFactoryBuilder providerBuilder = new InitializerViewModelFactoryBuilder();
                final QueryMapper queryMapper = new QueryMapper(17);
                providerBuilder.addInitializer(Reflection.getOrCreateKotlinClass(ViewModelHandle.class), queryMapper);
                return providerBuilder.build();
        }
    }
}
