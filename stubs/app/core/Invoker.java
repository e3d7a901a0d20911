package app.core;

// Stand-in for the library-internal base interface of Interceptor.
public interface Invoker {
}
