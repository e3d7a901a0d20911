package navigation;

// Stand-in for the navigation library's controller, as kept in a view's tag.
public class NavController {
}
