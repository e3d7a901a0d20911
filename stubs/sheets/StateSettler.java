package sheets;

import androidx.customview.widget.ViewDragHelper;

// Stand-in for Material's side-sheet state-settling tracker: behavior is the SideSheetBehavior,
// dragHelper the ViewDragHelper it settles with, targetState the state to reach, pending whether
// a settling step is queued.
public class StateSettler {
    public final Object behavior;

    public final ViewDragHelper dragHelper;

    public int targetState;

    public boolean pending;

    public StateSettler(Object behavior, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.dragHelper = dragHelper;
    }

    public void settleTo(int state) {
        targetState = state;
        pending = true;
    }
}
