/*
 * Fills the congratulations screen from the first HistoryEntry of a result list: subject, target
 * language name, error count, elapsed time, which helps were used, the finish date and one row per
 * found word. It is a coroutine body whose views and list are fixed at construction. create copies
 * them into a new instance, and invoke runs invokeSuspend once. The body sets every view directly
 * and never suspends, so it must run on the thread that may touch these views.
 */
package app.congrats;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.history.HistoryEntry;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import language.LanguageLabels;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.CongratsActivity;

public final class ResultSummaryUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create, and the body never reads it.
     */
    public Object L$0;
    public final TextView titleView;
    public final List results;
    public final TextView languageText;
    public final CongratsActivity activity;
    public final TextView errorsText;
    public final ImageView helpIcon0;
    public final ImageView helpIcon1;
    public final ImageView helpIcon2;
    public final ImageView helpIcon3;
    public final TextView timeText;
    public final TextView dateText;
    public final LinearLayout wordsLayout;

    public ResultSummaryUpdater(TextView textView, List list, TextView textView2, CongratsActivity congratsActivity, TextView textView3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView4, TextView textView5, LinearLayout linearLayout, Continuation completion) {
        super(2, completion);
        this.titleView = textView;
        this.results = list;
        this.languageText = textView2;
        this.activity = congratsActivity;
        this.errorsText = textView3;
        this.helpIcon0 = imageView;
        this.helpIcon1 = imageView2;
        this.helpIcon2 = imageView3;
        this.helpIcon3 = imageView4;
        this.timeText = textView4;
        this.dateText = textView5;
        this.wordsLayout = linearLayout;
    }

    /**
     * Built from Kotlin (CongratsDataLoader) without a completion; the body is then run at once.
     */
    public ResultSummaryUpdater(TextView textView, List list, TextView textView2, CongratsActivity congratsActivity, TextView textView3, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView4, TextView textView5, LinearLayout linearLayout) {
        this(textView, list, textView2, congratsActivity, textView3, imageView, imageView2, imageView3, imageView4, textView4, textView5, linearLayout, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded and Unit is returned.
        ResultSummaryUpdater resultSummaryUpdater = (ResultSummaryUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultSummaryUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuationCaller) {
        // The new instance shares the same views and list, and only the completion and L$0 differ.
        ResultSummaryUpdater resultSummaryUpdater = new ResultSummaryUpdater(this.titleView, this.results, this.languageText, this.activity, this.errorsText, this.helpIcon0, this.helpIcon1, this.helpIcon2, this.helpIcon3, this.timeText, this.dateText, this.wordsLayout, continuationCaller);
        resultSummaryUpdater.L$0 = obj;
        return resultSummaryUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only element 0 is used, so an empty list makes get(0) throw IndexOutOfBoundsException
        // before any view is set.
        List results = this.results;
        int i = 0;
        this.titleView.setText(((HistoryEntry) results.get(0)).subject);
        String targetLanguage = ((HistoryEntry) results.get(0)).targetLanguage;
        // A null target language throws here with that name, before any lookup.
        Intrinsics.checkNotNullExpressionValue(targetLanguage, "targetLanguage");
        Context context = this.activity;
        // The language code is turned into a display name using the activity as context.
        String languageName = LanguageLabels.languageName(context, targetLanguage);
        this.languageText.setText(languageName);
        this.errorsText.setText(String.valueOf(((HistoryEntry) results.get(0)).errorCount));
        long j2 = 60;
        // Minutes and seconds are each taken modulo 60, so hours drop out: 3,725,000 ms gives 62 %
        // 60 = 2 minutes and 3725 % 60 = 5 seconds.
        long j3 = (((HistoryEntry) results.get(0)).elapsedMillis / 60000) % j2;
        long j4 = (((HistoryEntry) results.get(0)).elapsedMillis / 1000) % j2;
        // Unit labels follow the device locale's language, not the game's target language.
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNull(language);
        Pair timeUnitLabels = LanguageLabels.timeUnitLabels(language);
        // There is no zero padding, so 2 minutes 5 seconds reads as 2, the first label, a space, 5
        // and the second label.
        this.timeText.setText(j3 + (String) timeUnitLabels.getFirst() + " " + j4 + (String) timeUnitLabels.getSecond());
        // Help icons are shown by default and only hidden where the flag is false. The flags
        // need at least four elements.
        if (!((HistoryEntry) results.get(0)).helpsUsed[0]) {
            this.helpIcon0.setVisibility(View.GONE);
        }
        if (!((HistoryEntry) results.get(0)).helpsUsed[1]) {
            this.helpIcon1.setVisibility(View.GONE);
        }
        if (!((HistoryEntry) results.get(0)).helpsUsed[2]) {
            this.helpIcon2.setVisibility(View.GONE);
        }
        if (!((HistoryEntry) results.get(0)).helpsUsed[3]) {
            this.helpIcon3.setVisibility(View.GONE);
        }
        // A null date shows the error_date string, and otherwise the epoch milliseconds are shown
        // in the device time zone using the locale's short date-time format.
        Number timestamp = ((HistoryEntry) results.get(0)).date;
        if (timestamp != null) {
            this.dateText.setText(LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp.longValue()), ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(Locale.getDefault())));
        } else {
            this.dateText.setText(context.getString(R.string.error_date));
        }
        ArrayList foundWords = ((HistoryEntry) results.get(0)).foundWords;
        Intrinsics.checkNotNullExpressionValue(foundWords, "foundWords");
        // Rows are appended without clearing wordsLayout, so each run adds one white 14sp row per
        // word, marked with a check emoji, after any rows already there.
        int size = foundWords.size();
        while (i < size) {
            String str3 = (String) foundWords.get(i);
            i++;
            TextView textView = new TextView(context);
            textView.setText("☑️ " + str3);
            textView.setTextSize(14.0f);
            textView.setTextColor(context.getColor(R.color.white));
            this.wordsLayout.addView(textView);
        }
        return Unit.INSTANCE;
    }
}
