/*
 * Static fields that any class can read. Each get() returns null once its view has been collected,
 * so readers must check both the field and the view for null.
 */
package registry;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * The congrats screen's native-ad views, held weakly so the registry never keeps the activity
 * alive. CongratsActivity sets them in onCreate and clears them in onDestroy.
 */
public final class AdViewRegistry {
    public static WeakReference<FrameLayout> adFrame;
    public static WeakReference<CheckBox> startMutedCheckbox;
    public static WeakReference<Button> refreshButton;
    public static WeakReference<TextView> videoStatusText;

    private AdViewRegistry() {
    }
}
