package app.dispatch;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener chosen by kind; kind 28 pads the view by the system bars so edge-to-edge
 * content stays clear of them. TaskRunnable also names this class as a pending delegate's type.
 */
public final class ProviderDelegate implements OnApplyWindowInsetsListener {

    public ProviderDelegate(int kind) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
