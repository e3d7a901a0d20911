package p0;

// Stand-in for an AndroidX internal interface that BaseConstraintLayout implements.
public interface m_2 {
}
