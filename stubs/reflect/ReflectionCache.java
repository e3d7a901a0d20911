package reflect;

import app.core.LazyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

// Stand-in for the SQLite compat library's reflection cache: sessionMethod lazily looks up
// SQLiteDatabase.getThreadSession (LazyFactory kind 1).
public final class ReflectionCache {
    public static final Lazy sessionMethod = LazyKt.lazy(new LazyFactory(1));

    private ReflectionCache() {
    }
}
