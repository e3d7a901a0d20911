/*
 * Holds the help board's views for the game screen. WordsJob reads priceLabel to get the
 * words-help price and gives each of wordButtons a click listener, matched to its words by index.
 */
package app.binding;

import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

/**
 * The game's help board: the six word buttons, the words-help button and its price label.
 */
public final class ActivityCongratsBinding {

    public final ToggleButton[] wordButtons;
    public final ImageButton wordsHelpButton;
    public final TextView priceLabel;

    public ActivityCongratsBinding(ToggleButton[] wordButtons, ImageButton wordsHelpButton, TextView priceLabel) {
        this.wordButtons = wordButtons;
        this.wordsHelpButton = wordsHelpButton;
        this.priceLabel = priceLabel;
    }
}
