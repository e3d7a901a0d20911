package shape;

// Stand-in for Material's MaterialShapeDrawable as its elevation helper uses it: updateZ recomputes
// the drawable's z from the parent elevation.
public class ElevatedDrawable {
    public final DrawableState state = new DrawableState();
    public float z;
    public float elevation;

    public void updateZ() {
        z = elevation + state.parentElevation;
    }
}
