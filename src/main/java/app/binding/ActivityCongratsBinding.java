package app.binding;

import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

/**
 * The game's help board: the six word buttons, the words-help button and its price label.
 */
public final class ActivityCongratsBinding {

    public final ToggleButton[] letterButtons;
    public final ImageButton actionButton;
    public final TextView scoreView;

    public ActivityCongratsBinding(ToggleButton[] letterButtons, ImageButton actionButton, TextView scoreView) {
        this.letterButtons = letterButtons;
        this.actionButton = actionButton;
        this.scoreView = scoreView;
    }
}
