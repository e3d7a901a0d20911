package elevation;

// Stand-in for Material's ElevationOverlayProvider: whether the elevation overlay is enabled.
public class ElevationOverlay {
    public boolean enabled;

    public ElevationOverlay(boolean enabled) {
        this.enabled = enabled;
    }
}
