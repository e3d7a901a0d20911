package screens;

// Stand-in for the fragment library's special-effects container that TaskRunnable kind 4 serves.
public class Container {
}
