package loader;

// Stand-in for a library internal merged into the app's glue
// (app/congrats/AdLoaderContinuation.java kind 1, which nothing in the app starts, reads it as
// BannerLoadTask.loader): load() gives the loaded value.
public interface Loader {
    Object load();
}
