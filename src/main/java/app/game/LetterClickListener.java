/*
 * Finds the word of the tapped cell through the adapter's activity, then scans every cell holding
 * that same word. Cells whose word equals a target in GameState.letters take that target's color,
 * set its selected flag, and add the word once to the shared guessedWords. A non-target word while
 * the block button is activated counts an error and schedules a SubjectTask, ending the tap.
 * Otherwise, once all selected flags are set, a GameAction of kind 10 runs directly or is handed
 * to the interstitial, and the buttons of selected targets are restyled.
 */
package app.game;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.internal.ads.km;

import f4.l0_2;
import f4.t_2;

import j4.j;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import ads.coins.GoogleMobileAdsConsentManager;
import ads.coins.InterstitialUtil;

import app.cells.GridCell;
import app.subject.SubjectTask;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.subject.SubjectActivity;

/**
 * Handles a tap on a grid cell: marks the words the cell belongs to as found and counts misses;
 * once every word has been found, shows an interstitial ad.
 */
public final class LetterClickListener implements AdapterView.OnItemClickListener {

    /**
     * Shared state whose selected flags and static counters change on every tap.
     */
    public final GameState game;

    public LetterClickListener(GameState game) {
        this.game = game;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        GameState gameState = this.game;
        SubjectActivity activity = gameState.activity;
        boolean[] selected = gameState.selected;
        SubjectActivity adapterActivity = gameState.adapter.activity;
        ArrayList cells = adapterActivity.getCells();
        Objects.requireNonNull(cells);

        // The cell is looked up by id, not by position i. Its word may be null or empty, and both
        // cases are handled further down.
        char[] chars = ((GridCell) cells.get((int) id)).word;

        // The tapped word is recorded only once per tap
        boolean isFirstMatch = true;
        List<GridCell> letters = adapterActivity.getCells();
        Objects.requireNonNull(letters);

        for (int j = 0; j < letters.size(); j++) {
            if (Arrays.equals(chars, letters.get(j).word)) {
                boolean found = false;
                // Index k picks both the selected flag and the color from colorIds, so letters
                // must hold at most six words or indexing throws.
                for (int k = 0; k < gameState.letters.length; k++) {
                    if (Arrays.equals(letters.get(j).word, gameState.letters[k])) {
                        selected[k] = true;
                        gameState.grid.getChildAt(j).setBackgroundColor(view.getContext().getColor(gameState.colorIds[k]));
                        if (isFirstMatch) {
                            // For the chars c, a, t, Arrays.toString gives "[c, a, t]". Stripping
                            // brackets and commas leaves "c a t", with a space between the
                            // letters.
                            String string = Arrays.toString(chars).replace("[", "").replace("]", "").replace(",", "");
                            // The contains check keeps guessedWords free of duplicates when a
                            // found word is tapped again.
                            if (!gameState.guessedWords.contains(string)) {
                                gameState.guessedWords.add(string);
                            }
                            isFirstMatch = false;
                        }
                        found = true;
                        break;
                    }
                }
                // A word matching no target counts as a miss only while the block button is activated;
                // returning here skips the completion check and the button refresh.
                if (!found && gameState.blockButton.isActivated()) {
                    GameState.errorCount++;
                    Runtime runtime = Runtime.getRuntime();
                    long memoryUsed = runtime.totalMemory() - runtime.freeMemory();
                    long maxMemory = runtime.maxMemory();

                    Log.d("Memory", "Usado: " + (memoryUsed / 1024 / 1024) + "MB");
                    Log.d("Memory", "Máximo: " + (maxMemory / 1024 / 1024) + "MB");

                    // With maxMemory at 256 MB, the first collection is requested above about
                    // 204.8 MB used. A second request follows either way.
                    if (memoryUsed > (maxMemory * 0.8)) {
                        System.gc();
                    }
                    System.gc();

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new SubjectTask(activity, 1), 250L);
                    return;
                }
            }
        }

        // A null word skips this check and the miss count below. An empty word skips only this
        // check.
        if (chars != null && chars.length > 0) {
            boolean allSelected = true;
            // Flags are only ever set to true in this listener, so a word found once stays counted
            // toward completion.
            for (boolean b : selected) {
                if (!b) {
                    allSelected = false;
                    break;
                }
            }
            if (allSelected) {
                GoogleMobileAdsConsentManager consentManager = GoogleMobileAdsConsentManager.Companion.getInstance(activity);

                GameAction finishMatch = new GameAction(10, gameState);
                // The field is read again after finishMatch.run(); if it is still null, loading is attempted
                // only when consent allows it.
                if (InterstitialUtil.interstitialAd == null) {
                    finishMatch.run();
                }
                km interstitial = InterstitialUtil.interstitialAd;
                if (interstitial != null) {
                    com.google.ads.mediation.d_2 listener = new com.google.ads.mediation.d_2(1, finishMatch);
                    try {
                        l0_2 client = interstitial.c;
                        if (client != null) {
                            // The listener wrapping finishMatch is attached before the ad is shown.
                            client.X2(new t_2(listener));
                        }
                    } catch (RemoteException e) {
                        // A RemoteException while attaching is only logged, and the field is still
                        // read again below.
                        j.k("#007 Could not call remote method.", e);
                    }
                    // The field is read again here instead of reusing interstitial, so the call
                    // sees whatever value it holds at this point.
                    km currentInterstitial = InterstitialUtil.interstitialAd;
                    if (currentInterstitial != null) {
                        currentInterstitial.b(activity);
                    }
                } else if (consentManager.consentInformation.canRequestAds()) {
                    // Reached only when the field is still null, in which case finishMatch has
                    // already run directly.
                    InterstitialUtil.loadInterstitial(activity);
                }
            }
        }

        // An empty word marks a cell outside every target word; it counts as a miss and its letter
        // turns red.
        if (chars != null && chars.length == 0) {
            GameState.errorCount++;
            ((TextView) view.findViewById(R.id.tvLetra)).setTextColor(Color.RED);
        }

        ToggleButton[] toggleButtons = gameState.buttons;
        // Every set flag is restyled on every tap, so buttons of earlier found words are reset
        // again. buttons needs at least six entries.
        for (int index = 0; index < selected.length; index++) {
            if (selected[index]) {
                toggleButtons[index].setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                toggleButtons[index].setClickable(true);
                toggleButtons[index].setTextColor(Color.WHITE);
                toggleButtons[index].setBackgroundColor(activity.getColor(R.color.secondary));
            }
        }
    }
}
