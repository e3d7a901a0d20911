package app.dispatch;

import android.view.View;

// Stand-in for Material's clear-text end-icon delegate: animateIcon shows or hides the icon.
public class ClearIconDelegate {
    public final View icon;

    public ClearIconDelegate(View icon) {
        this.icon = icon;
    }

    public void animateIcon(boolean show) {
        icon.animate().alpha(show ? 1f : 0f).start();
    }
}
