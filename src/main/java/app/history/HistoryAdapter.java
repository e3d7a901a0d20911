/*
 * Feeds a RecyclerView with past matches interleaved with native ad slots. getItemCount and
 * getItemViewType reserve every third position after the first for ads, and onCreateViewHolder
 * builds an ad holder or a match-row holder from that type. onBindViewHolder maps each adapter
 * position back to either an ad in the ad manager's nativeAds list or an entry in items. A full
 * bind fills every field of a match row, while named payload strings refresh single fields or
 * rebind an ad after it loads or fails. Nothing in this class adds to either list; it only reads
 * them.
 */
package app.history;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ads.HistoryItemList;

import ads.coins.NativeAdViewHolder;

import app.history.ui.HistoryFragmentCallback;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.h00;

import dispatch.ListToggleHandler;

import kotlin.Pair;

import java.util.Collections;

import language.LanguageLabels;

import app.game.ClickHandler;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import thiago.translationhunt.R;

public final class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Source of loaded native ads, read through its nativeAds list by ad slot; it also supplies
     * the static binder used for ad holders.
     */
    public final HistoryItemList nativeAdManager;
    /**
     * Receives delete clicks through the listener set on each row's delete icon; the constructor
     * accepts null, but a full bind of a match row throws if it is null.
     */
    public final HistoryFragmentCallback deleteListener;
    /**
     * Match entries in display order, held as a raw list of HistoryEntry; indexes here are the
     * match indexes that onBindViewHolder recovers from adapter positions.
     */
    public final ArrayList items = new ArrayList();

    public HistoryAdapter(
            HistoryItemList nativeAdManager,
            HistoryFragmentCallback historyFragmentCallback
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeAdManager, "nativeAdManager");
        this.nativeAdManager = nativeAdManager;
        this.deleteListener = historyFragmentCallback;
    }

    /**
     * Five entries give 5 + 4/2 = 7 rows, with ads at positions 3 and 6; an empty list gives 0 +
     * (-1)/2 = 0 because Java division truncates toward zero, and one entry gives 1.
     */
    @Override
    public final int getItemCount() {
        int size = this.items.size();
        this.nativeAdManager.getClass();
        // an ad slot at every third row after the first, so three matches lead and two sit between ads
        return size + (size - 1) / 2;
    }

    /**
     * Type 1 marks an ad slot and 0 a match row, and onCreateViewHolder branches on these same
     * values; positions at or past getItemCount are reported as type 0.
     */
    @Override
    public final int getItemViewType(int i) {
        int itemCount = getItemCount();
        this.nativeAdManager.getClass();
        // every third position after the first shows an ad
        return (i > 0 && i % 3 == 0 && i < itemCount) ? 1 : 0;
    }

    /**
     * A bind without payloads goes through the payload overload with an empty list, which takes
     * the full-bind path.
     */
    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int i
    ) {
        onBindViewHolder(viewHolder, i, Collections.emptyList());
    }

    /**
     * Payloads AD_LOADED and AD_FAILED address ad holders, while ERRORS_CHANGED, TIME_CHANGED,
     * HELP_CHANGED and WORDS_CHANGED address match rows; an empty list means a full bind.
     */
    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int i,
            List payloads
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payloads, "payloads");
        HistoryItemList historyItemList = this.nativeAdManager;
        if (viewHolder instanceof NativeAdViewHolder) {
            NativeAd ad = null;
            // Without an ad payload, the ad is bound only if one has loaded for this slot;
            // otherwise the holder is left as it was.
            if (!payloads.contains("AD_LOADED") && !payloads.contains("AD_FAILED")) {
                // Slots map to ads by (position / 4) % 3: position 3 gives 0, 6 gives 1, 9 gives
                // 2, and 12 wraps back to 0, so at most three ads are reused down the list.
                int adIndex = i / 4 % 3;
                ArrayList list = (ArrayList) historyItemList.nativeAds;
                if (adIndex < list.size()) {
                    ad = (NativeAd) list.get(adIndex);
                }
                if (ad != null) {
                    HistoryItemList.bindNativeAd((NativeAdViewHolder) viewHolder, ad);
                    return;
                }
            } else {
                int adIndex = i / 4 % 3;
                ArrayList list = (ArrayList) historyItemList.nativeAds;
                if (adIndex < list.size()) {
                    ad = (NativeAd) list.get(adIndex);
                }
                // With an AD_FAILED payload nothing is bound even if an ad exists; with AD_LOADED
                // the ad is bound once present.
                if (ad != null && !payloads.contains("AD_FAILED")) {
                    HistoryItemList.bindNativeAd((NativeAdViewHolder) viewHolder, ad);
                    return;
                }
            }
        } else if (viewHolder instanceof HistoryViewHolder) {
            this.nativeAdManager.getClass();
            // skip the ad slots that come before this position
            int originalIndex = i - i / 3;
            ArrayList list = this.items;
            // For example, position 4 gives 4 - 1 = 3 and position 5 gives 4; a recovered index at
            // or past the list size leaves the row untouched.
            if (originalIndex < list.size()) {
                // An empty payload list rebinds every field, because a recycled holder still shows
                // the previous entry's values.
                if (payloads.isEmpty()) {
                    HistoryViewHolder historyHolder = (HistoryViewHolder) viewHolder;
                    HistoryEntry entry = (HistoryEntry) list.get(originalIndex);
                    View itemView = historyHolder.itemView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "start");
                    HistoryFragmentCallback deleteClickHandler = this.deleteListener;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteClickHandler, "onDeleteClick");
                    TextView textView = historyHolder.subjectText;
                    Object item = entry.subject;
                    // A null subject shows the assunto_vazio string resource instead.
                    if (item == null) {
                        textView.setText(thiago.translationhunt.R.string.assunto_vazio);
                    } else {
                        textView.setText((CharSequence) item);
                    }
                    TextView textView2 = historyHolder.languageText;
                    Context historyHolderContext = itemView.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(historyHolderContext, "getContext(...)");
                    String str = entry.targetLanguage;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "targetLanguage");
                    textView2.setText(LanguageLabels.languageName(historyHolderContext, str));
                    TextView textView3 = historyHolder.errorsText;
                    String valueOf = String.valueOf(entry.errorCount);
                    textView3.setText(valueOf);
                    // Minutes and seconds are each taken modulo 60, so 125000 ms shows 2 and 5,
                    // and hours are dropped: 3725000 ms also shows 2 and 5.
                    long timeInMinutes = entry.elapsedMillis / 60000 % 60;
                    long remainingTime = entry.elapsedMillis;
                    long timeInSeconds = remainingTime / 1000 % 60;
                    String deviceLanguage = Locale.getDefault().getLanguage();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(deviceLanguage);
                    // The pair supplies the unit suffix placed after the minutes (first) and after
                    // the seconds (second) for the device language.
                    Pair unitLabels = LanguageLabels.timeUnitLabels(deviceLanguage);
                    String timeText = timeInMinutes + (String) unitLabels.getFirst() + " " + timeInSeconds + (String) unitLabels.getSecond();
                    historyHolder.timeText.setText(timeText);
                    historyHolder.highlightHelpIcons(entry);
                    ImageView imageView = historyHolder.deleteIcon;
                    // The click handler carries this entry, so the delete callback receives the
                    // match that this row shows.
                    imageView.setOnClickListener(new ClickHandler(1, deleteClickHandler, entry));
                    historyHolder.showWords(entry);
                    TextView textView4 = historyHolder.dateText;
                    Number number = entry.date;
                    // The date is epoch milliseconds, shown in the device time zone with a short
                    // localized date-time format; a null date shows the error_date string.
                    if (number != null) {
                        long j = number.longValue();
                        Instant instant = Instant.ofEpochMilli(j);
                        ZoneId zoneId = ZoneId.systemDefault();
                        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, zoneId);
                        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);
                        String formatted = localDateTime.format(dateTimeFormatter);
                        textView4.setText(formatted);
                    } else {
                        textView4.setText(itemView.getContext().getString(thiago.translationhunt.R.string.error_date));
                    }
                    // Each full bind collapses the word list and resets the arrow, so a recycled
                    // holder does not inherit an expanded state; the toggle listener on
                    // hideListLayout changes them afterwards.
                    historyHolder.wordsLayout.setVisibility(View.GONE);
                    historyHolder.arrowIcon.setRotation(0.0f);
                    historyHolder.hideListLayout.setOnClickListener(new ListToggleHandler(6, historyHolder));
                    return;
                }
                // With payloads, only the fields named by each payload are refreshed from the
                // entry at the same index. Unknown payloads are ignored, and the subject,
                // language, date and click listeners are kept from the last full bind.
                HistoryViewHolder it = (HistoryViewHolder) viewHolder;
                HistoryEntry entry = (HistoryEntry) list.get(originalIndex);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "start");
                for (Object payload : payloads) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(payload, "ERRORS_CHANGED")) {
                        it.errorsText.setText(String.valueOf(entry.errorCount));
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(payload, "TIME_CHANGED")) {
                        long timeInMinutes = entry.elapsedMillis / 60000 % 60;
                        long remainingTime = entry.elapsedMillis;
                        long timeInSeconds = remainingTime / 1000 % 60;
                        Pair unitLabels = LanguageLabels.timeUnitLabels(Locale.getDefault().getLanguage());
                        String timeText = timeInMinutes + (String) unitLabels.getFirst() + " " + timeInSeconds + (String) unitLabels.getSecond();
                        it.timeText.setText(timeText);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(payload, "HELP_CHANGED")) {
                        it.highlightHelpIcons(entry);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(payload, "WORDS_CHANGED")) {
                        it.showWords(entry);
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup viewGroup,
            int i
    ) {
        // Type 1 comes from getItemViewType and yields an ad holder built from a binding inflated
        // into the parent. Any other type inflates item_history without attaching it, since
        // RecyclerView attaches the row itself.
        if (i == 1) {
            this.nativeAdManager.getClass();
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            h00 adViewBinding = h00.a(inflater, viewGroup);
            return new NativeAdViewHolder(adViewBinding);
        } else {
            LayoutInflater inflater2 = LayoutInflater.from(viewGroup.getContext());
            View historyViewBinding = inflater2.inflate(R.layout.item_history, viewGroup, false);
            kotlin.jvm.internal.Intrinsics.checkNotNull(historyViewBinding);
            return new HistoryViewHolder(historyViewBinding);
        }
    }
}
