/*
 * Checks that after 5 seconds of looper time the splash shows the full "TRANSLATION" title, has
 * counted down to 0, has started MainActivity and is finishing, and has initialized MobileAds
 * exactly once.
 */
package thiago.translationhunt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OpenAppActivityTest {

    @Test
    public void splashTypesTitleCountsDownAndHandsOverToHome() {
        // The counter is static and shared across tests in the process, so it is reset to make the
        // final count of 1 exact.
        MobileAds.initializations = 0;
        OpenAppActivity splash = Robolectric.buildActivity(OpenAppActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("TRANSLATION", ((TextView) splash.findViewById(R.id.splash_title)).getText().toString());
        assertEquals(0, splash.remainingSeconds);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(1, MobileAds.initializations);
    }
}
