/*
 * Robolectric tests of the home screen with the device set to en-US. They cover the language and
 * subject spinners and the start intent, the store link of the review button, the banner being
 * removed on stop and restored on return, the long-press privacy menu, and the filtering of the
 * device language with restoration of the saved choice. start builds the activity and drains the
 * main looper, items reads a spinner's entries as strings, and idioma reads the language code
 * saved in the "start" preferences.
 */
package thiago.translationhunt.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import consent.ConsentComponent;
import consent.PrivacyForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.subject.SubjectActivity;

/**
 * The qualifier makes English the device language, so English is missing from the language list in
 * the first test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class MainActivityTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add(spinner.getItemAtPosition(i).toString());
        }
        return items;
    }

    private static String idioma() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("start", Context.MODE_PRIVATE)
                .getString("idioma", null);
    }

    @Test
    public void languagesLackDeviceLanguageAndChoiceStartsGame() {
        MainActivity activity = start();
        Spinner languages = activity.findViewById(R.id.sp_idioma);
        Spinner subjects = activity.findViewById(R.id.sp_assunto);
        // With English dropped, five languages remain in alphabetical order.
        assertEquals(List.of("French", "German", "Italian", "Portuguese", "Spanish"), items(languages));

        // Position 3 is Portuguese, so selecting it must save the code "pt".
        languages.setSelection(3);
        // Subject position 2 is sent as "Animals" in the "título" extra.
        subjects.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pt", idioma());

        activity.findViewById(R.id.bt_start).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Animals", next.getStringExtra("título"));
    }

    @Test
    public void reviewOpensTheStorePageAndNotesIt() {
        MainActivity activity = start();
        activity.findViewById(R.id.bt_review).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The review button opens the app's store page and records rated = true in the
        // "app_rating" preferences.
        assertEquals("market://details?id=thiago.translationhunt", next.getDataString());
        assertTrue(activity.getSharedPreferences("app_rating", Context.MODE_PRIVATE).getBoolean("rated", false));
    }

    // Stopping the home screen (a game started over it) destroys its banner; coming back shows one again.
    @Test
    public void bannerComesBackAfterTheHomeScreenStops() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup banner = controller.get().findViewById(R.id.ad_view_container);
        // The banner is added asynchronously, so the test waits for exactly one child.
        waitFor(() -> banner.getChildCount() == 1);

        controller.pause().stop();
        // Stopping removes the banner view at once, with no wait needed.
        assertEquals(0, banner.getChildCount());
        controller.restart().start().resume();
        waitFor(() -> banner.getChildCount() == 1);
    }

    @Test
    public void privacySettingsMenuShowsPrivacyForm() {
        MainActivity activity = start();
        View ivAd = activity.findViewById(R.id.ivAd);
        assertEquals(View.VISIBLE, ivAd.getVisibility());
        // The loaded form is kept before the long press, so its shown flag can be checked
        // afterwards.
        PrivacyForm form = (PrivacyForm) ConsentComponent.get(activity).formLoader.loadedForm.get();

        // A long press on ivAd opens a dialog whose only item is "Privacy settings".
        assertTrue(ivAd.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        ListView menu = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals(1, menu.getCount());
        assertEquals("Privacy settings", menu.getItemAtPosition(0).toString());
        menu.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(form.shown);
        // No toast is shown on success. Instead the fragment logs that the form was dismissed.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(ShadowLog.getLogsForTag("HomeFragment").stream()
                .anyMatch(log -> log.msg.equals("Privacy options form dismissed.")));
    }

    // The device language is dropped by code alone ("pt" shows as português) or by display name
    // alone ("por" shows as Portuguese); the saved position (radioId) is restored and its code saved.
    @Test
    public void deviceLanguageDroppedByCodeOrNameAndSavedChoiceRestored() {
        // A default locale of "pt" removes Portuguese and brings English back into the list.
        Locale.setDefault(new Locale("pt"));
        assertEquals(List.of("English", "French", "German", "Italian", "Spanish"),
                items(start().findViewById(R.id.sp_idioma)));

        Locale.setDefault(new Locale("por"));
        // The saved position 2 points to German in the list English, French, German, Italian,
        // Spanish, so after the restart the selection is 2 and "de" is saved.
        RuntimeEnvironment.getApplication().getSharedPreferences("start", Context.MODE_PRIVATE)
                .edit().putInt("radioId", 2).commit();
        Spinner languages = start().findViewById(R.id.sp_idioma);
        assertEquals(List.of("English", "French", "German", "Italian", "Spanish"), items(languages));
        assertEquals(2, languages.getSelectedItemPosition());
        assertEquals("de", idioma());
    }
}
