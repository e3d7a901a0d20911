package com.google.android.gms.internal.ads;

import android.widget.ImageButton;
import android.widget.TextView;

import app.game.GameState;

/**
 * The game's block-help control (the app's own class, not the ads SDK's): the first tap arms it
 * and shows its price, the second tap pays and blocks the letters that belong to no word.
 */
public final class tb {

    public boolean p;
    public final ImageButton q;
    public final TextView r;
    public GameState game;

    public tb(ImageButton button, TextView priceLabel) {
        this.q = button;
        this.r = priceLabel;
    }

    /** Back to the unarmed state: not activated, no price shown. */
    public final void disarm() {
        p = false;
        q.setActivated(false);
        r.setText("");
    }
}
