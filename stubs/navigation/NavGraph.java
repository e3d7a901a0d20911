package navigation;

import java.util.LinkedHashMap;
import java.util.Map;

// Stand-in for the navigation library's graph: its destinations by id and the id of its start one.
public class NavGraph extends NavDestination {
    public final StartState startState = new StartState();
    public final Map<Integer, NavDestination> nodes = new LinkedHashMap<>();

    public NavDestination findNode(int id) {
        // Unlike the library, parent graphs aren't searched.
        return nodes.get(id);
    }

    public static final class StartState {
        public int startId;
    }
}
