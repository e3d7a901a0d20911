package p0;

// Stand-in for an AndroidX core internal interface (package p0, as p0.j0_2's ViewCompat map) that
// ui/BaseConstraintLayout implements.
public interface m_2 {
}
