package shape;

import elevation.ElevationOverlay;

// Stand-in for Material's MaterialShapeDrawable state: the overlay and the summed parent elevation.
public class DrawableState {
    public ElevationOverlay overlay;
    public float parentElevation;
}
