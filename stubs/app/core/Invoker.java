package app.core;

// Stand-in for a library internal merged into the app's glue (app/core/Interceptor.java): the
// base interface of Interceptor.
public interface Invoker {
}
