package navigation;

// Stand-in for the navigation library's destination: its id and the graph holding it.
public class NavDestination {
    public final Identity identity = new Identity();
    public NavGraph parent;

    public static final class Identity {
        public int id;
    }
}
