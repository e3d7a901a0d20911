package app.dispatch;

import android.widget.AutoCompleteTextView;
import android.widget.Checkable;

// Stand-in for Material's dropdown-menu end-icon delegate: textView is the dropdown's field, the
// icon is checked while its popup shows, popupShowing remembers the last state seen.
public class DropdownIconDelegate {
    public final AutoCompleteTextView textView;

    public final Checkable icon;

    public boolean popupShowing;

    public DropdownIconDelegate(AutoCompleteTextView textView, Checkable icon) {
        this.textView = textView;
        this.icon = icon;
    }

    public void setIconChecked(boolean checked) {
        icon.setChecked(checked);
    }
}
