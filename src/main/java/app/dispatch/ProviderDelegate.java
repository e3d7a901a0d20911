/*
 * Has two roles: an insets listener that pads a view by the system bars, and a holder of consumers
 * to which handle passes a Completion.
 */
package app.dispatch;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.util.Consumer;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;

import inject.Completion;

/**
 * Window insets listener chosen by kind; kind 28 pads the view by the system bars so edge-to-edge
 * content stays clear of them. As a LazyHolder's pending delegate (TaskRunnable kind 7) it holds
 * the consumers waiting for the provider.
 */
public final class ProviderDelegate implements OnApplyWindowInsetsListener {

    /**
     * Consumers get the provider in the order they were added; handle does not clear the list.
     */
    public final ArrayList<Consumer<Completion>> consumers = new ArrayList<>();

    public ProviderDelegate(int kind) {
    }

    // Hands the provider, once it is supplied, to each waiting consumer.
    public void handle(Completion provider) {
        for (Consumer<Completion> consumer : consumers) {
            consumer.accept(provider);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // systemBars() covers the status and navigation bars, and getInsets gives their current
        // sizes in pixels.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The padding is replaced, not added to, on every pass; for example, a 24 px status bar
        // and a 48 px navigation bar give top 24 and bottom 48.
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
