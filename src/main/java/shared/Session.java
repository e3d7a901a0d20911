/*
 * onClick dismisses the dialog whichever button was pressed, so one instance can serve as the
 * positive, negative or neutral action.
 */
package shared;

import android.content.DialogInterface;

/**
 * A dialog button action selected by kind. Kind 2 (and any other) dismisses the dialog.
 */
public final class Session implements DialogInterface.OnClickListener {

    public Session(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
