package loader;

// Stand-in for the library loader that AdLoaderContinuation's kind-1 body (glue nothing in the app
// starts) reads as BannerLoadTask.loader: load() gives the loaded value.
public interface Loader {
    Object load();
}
