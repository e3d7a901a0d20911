/*
 * Keeps the two-tap state of the block help. armed stays true from the first tap until the payment
 * (GameAction kind 9) or a miss (SubjectTask kind 1), and both of these call disarm.
 */
package app.game;

import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The game's block-help control: the first tap arms it and shows its price, the second tap pays
 * and blocks the letters that belong to no word.
 */
public final class BlockHelp {

    public boolean armed;
    public final ImageButton button;
    public final TextView priceLabel;
    public GameState game;

    public BlockHelp(ImageButton button, TextView priceLabel) {
        this.button = button;
        this.priceLabel = priceLabel;
    }

    /** Back to the unarmed state: not activated, no price shown. */
    public final void disarm() {
        armed = false;
        button.setActivated(false);
        priceLabel.setText("");
    }
}
