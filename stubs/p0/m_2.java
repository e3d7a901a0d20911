package p0;

// Stand-in for an AndroidX core internal interface that ui/BaseConstraintLayout implements.
public interface m_2 {
}
