/*
 * Each button click builds a fresh fragment and replaces whatever the container holds, so going
 * back to a screen recreates it instead of reusing the old instance. No back stack entry is added,
 * so Back leaves the activity rather than returning to the previous screen.
 */
package thiago.translationhunt.activity.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.main.ui.history.HistoryFragment;
import thiago.translationhunt.activity.main.ui.home.HomeFragment;

/**
 * The home screen: HomeFragment or HistoryFragment in one container, switched by the two buttons
 * below it.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.nav_home).setOnClickListener(v -> show(new HomeFragment()));
        findViewById(R.id.nav_history).setOnClickListener(v -> show(new HistoryFragment()));
        // After a recreation the fragment manager restores the fragment shown before.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        // commit is asynchronous, so the replacement happens on a later pass of the main thread;
        // it throws IllegalStateException if called after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }
}
