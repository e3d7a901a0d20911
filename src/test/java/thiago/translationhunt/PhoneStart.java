/*
 * main runs the nested Phone class through JUnitCore, so the Robolectric run can start from a
 * plain main method. It prints the failure traces and exits with 0 on success and 1 otherwise.
 * Phone.start registers the startup provider, builds the splash activity and prints it. Up to five
 * times it then lets 6 seconds pass on the main looper, takes the next started intent, builds that
 * activity by class name and prints its visible text.
 */
package thiago.translationhunt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import thiago.translationhunt.activity.OpenAppActivity;

/**
 * Starts the app in its host, Robolectric, as a phone would: the application, the startup provider,
 * then the LAUNCHER activity; the main looper runs on, each started activity is brought up in turn,
 * and what each screen shows is printed. Run it with the README's start command.
 */
public final class PhoneStart {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // The exit code reflects the test result, so a calling script can tell success from
        // failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Phone {
        @Test
        public void start() {
            // The startup provider runs the androidx.startup initializers before any activity is
            // built.
            Robolectric.setupContentProvider(InitializationProvider.class);
            Activity activity = Robolectric.buildActivity(OpenAppActivity.class).setup().get();
            // The title types one letter each 300 ms; the splash hands over after 5 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            print(activity);
            // At most five hand-overs are followed, so a loop of screens starting each other still
            // ends.
            for (int screens = 0; screens < 5; screens++) {
                // Six seconds is longer than the 5-second splash hand-over, so a pending start has
                // time to happen.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // No new start request means the current screen is the last one, and the walk
                // stops.
                if (next == null) {
                    break;
                }
                activity = startActivity(next);
                print(activity);
            }
        }

        private static Activity startActivity(Intent intent) {
            try {
                // The class is resolved from the intent's component name. asSubclass throws
                // ClassCastException if the class is not an Activity.
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // The intent itself is passed on, so extras such as "título" reach the new
                // activity.
                return Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void print(Activity activity) {
            System.out.println("== " + activity.getClass().getSimpleName()
                    + (activity.isFinishing() ? " (finishing)" : ""));
            printViews(activity.getWindow().getDecorView(), "  ");
        }

        private static void printViews(View view, String indent) {
            // A view that is not VISIBLE is skipped together with all its children.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Empty TextViews are left out. Buttons extend TextView, so their labels are printed
            // as well.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
            } else if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
                System.out.println(indent + "Spinner: " + ((Spinner) view).getSelectedItem()
                        + " (" + ((Spinner) view).getCount() + " choices)");
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    // Children use the same indent as their parent, so the output is a flat list
                    // in tree order.
                    printViews(group.getChildAt(i), indent);
                }
            }
        }
    }
}
