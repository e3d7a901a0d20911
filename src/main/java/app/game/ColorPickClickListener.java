/*
 * Handles a tap on one of the binding's word buttons by comparing that button's ColorDrawable
 * background with the configured color. If the colors differ, it places an icon on the tapped
 * button and disables every button whose background differs. It then sets the shared help flag and
 * re-enables the words-help button with a new icon and price.
 */
package app.game;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ToggleButton;

import app.binding.ActivityCongratsBinding;

import thiago.translationhunt.R;

/**
 * Marks the chosen button with an icon unless it already has the given color, and makes
 * every button without that color unclickable.
 **/
public final class ColorPickClickListener implements View.OnClickListener {

    public final ActivityCongratsBinding board;
    public final int color;
    /**
     * Index into board.wordButtons; it must be inside that array or onClick throws. It also picks
     * which icon is used and on which side.
     */
    public final int id;

    public final Drawable leftIcon;
    public final BitmapDrawable rightIcon;

    public ColorPickClickListener(ActivityCongratsBinding board, int id, int color, Drawable leftIcon, BitmapDrawable rightIcon) {
        this.board = board;
        this.id = id;
        this.color = color;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    public final void onClick(View view) {
        ToggleButton[] wordButtons = board.wordButtons;
        ImageButton wordsHelpButton = board.wordsHelpButton;

        int i = id;
        Drawable background = wordButtons[i].getBackground();
        // A background that is not a ColorDrawable yields null, which counts as differing, so such
        // a button also goes through the whole branch.
        ColorDrawable colorDrawable = background instanceof ColorDrawable ? (ColorDrawable) background : null;
        Integer color = colorDrawable != null ? Integer.valueOf(colorDrawable.getColor()) : null;
        int i2 = this.color;
        if (color == null || color.intValue() != i2) {
            // The arguments run left, top, right, bottom, so buttons 0 to 2 show leftIcon on their
            // right side. Index 3 and above show rightIcon on their left side; for example, id 4
            // puts rightIcon at the left.
            if (i < 3) {
                wordButtons[i].setCompoundDrawablesWithIntrinsicBounds(null, null, leftIcon, null);
            } else {
                wordButtons[i].setCompoundDrawablesWithIntrinsicBounds(rightIcon, null, null, null);
            }
            // The loop includes the tapped button. Its color already differs, so it becomes
            // unclickable too.
            for (ToggleButton toggleButton : wordButtons) {
                Drawable background2 = toggleButton.getBackground();
                ColorDrawable colorDrawable2 = background2 instanceof ColorDrawable ? (ColorDrawable) background2 : null;
                Integer color2 = colorDrawable2 != null ? Integer.valueOf(colorDrawable2.getColor()) : null;
                if (color2 == null || color2.intValue() != i2) {
                    toggleButton.setClickable(false);
                }
            }

            // Sets flag 2 of the four shared helpsUsed flags, which every GameState sees.
            GameState.helpsUsed[2] = true;
            wordsHelpButton.setImageResource(R.drawable.outline_language_chinese_pinyin_24);
            // The price is fixed text, not read from a resource.
            board.priceLabel.setText("130");
            wordsHelpButton.setClickable(true);

        }

    }
}
