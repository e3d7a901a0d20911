package com.google.android.material.timepicker;

// Stand-in for a Material time-picker internal whose m() refreshes it (DispatchRunnable tag 9).
public abstract class e_2 {
    public abstract void m();
}
