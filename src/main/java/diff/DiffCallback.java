/*
 * Lets DiffUtil turn a change of the match history into row updates. Both lists of matches are
 * mapped onto adapter rows by rowCount, isAd and match, and each callback first decides whether a
 * position is an ad row or a match row before it compares anything. The field test in changes is
 * shared by areContentsTheSame and getChangePayload, so the two always agree on what counts as a
 * change.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.history.HistoryEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Compares the history list shown (oldList) with a newly read one (newList), position by position
 * as HistoryAdapter lays them out: a native-ad row at every third position after the first, the
 * matches in order around them. Its updates are dispatched straight to the adapter, so they must
 * be in the adapter's positions. Two match rows are the same match when their uid is equal; two ad
 * rows are the same when they show the same ad. When only one of the errors, time, helps or words
 * differs, the change carries a payload naming it (ERRORS_CHANGED, TIME_CHANGED, HELP_CHANGED,
 * WORDS_CHANGED) so the row updates just that view; any other change rebinds the whole row.
 */
public final class DiffCallback extends DiffUtil.Callback {
    public final List<HistoryEntry> oldList;
    public final List<HistoryEntry> newList;

    public DiffCallback(List<HistoryEntry> oldList, List<HistoryEntry> newList) {
        // A copy: the adapter refills its own list before the result is dispatched.
        this.oldList = new ArrayList<>(oldList);
        // newList is kept as passed, so it must not change while DiffUtil is reading it.
        this.newList = newList;
    }

    // HistoryAdapter's row count for a list of matches.
    private static int rowCount(List<HistoryEntry> list) {
        // Integer division rounds toward zero, so 0 matches give 0 rows (-1 / 2 is 0), 1 gives 1
        // row, 4 give 5 rows and 5 give 7 rows, the last of which is an ad row.
        return list.size() + (list.size() - 1) / 2;
    }

    // Whether HistoryAdapter shows a native ad at this position.
    private static boolean isAd(List<HistoryEntry> list, int position) {
        // With 4 matches (5 rows), only position 3 is an ad row; the check against rowCount keeps
        // positions past the end from counting as ads.
        return position > 0 && position % 3 == 0 && position < rowCount(list);
    }

    // The match HistoryAdapter shows at a position that is not an ad row.
    private static HistoryEntry match(List<HistoryEntry> list, int position) {
        // Subtracts the ad rows above the position: position 4 reads entry 3 and position 7 reads
        // entry 5.
        return list.get(position - position / 3);
    }

    @Override
    public int getOldListSize() {
        return rowCount(oldList);
    }

    @Override
    public int getNewListSize() {
        return rowCount(newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // An ad row never matches a match row, so a row that turns from one kind into the other is
        // removed and inserted rather than changed.
        boolean oldAd = isAd(oldList, oldItemPosition);
        if (oldAd != isAd(newList, newItemPosition)) {
            return false;
        }
        // Positions 3 and 12 both give 0 and count as the same ad; positions 3 and 6 give 0 and 1
        // and do not.
        if (oldAd) {
            // HistoryAdapter picks the ad of a row by position / 4 % 3.
            return oldItemPosition / 4 % 3 == newItemPosition / 4 % 3;
        }
        // Only uid decides identity, so a match whose other fields changed is still the same row
        // and goes on to areContentsTheSame.
        return match(oldList, oldItemPosition).uid == match(newList, newItemPosition).uid;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this only for pairs that areItemsTheSame accepted, so an old ad row here
        // is paired with a new ad row that shows the same ad.
        if (isAd(oldList, oldItemPosition)) {
            return true;
        }
        HistoryEntry oldEntry = match(oldList, oldItemPosition);
        HistoryEntry newEntry = match(newList, newItemPosition);
        // Contents differ exactly when getChangePayload will be asked for a payload, which is
        // either one name or null for a full rebind.
        return Objects.equals(oldEntry.subject, newEntry.subject)
                && Objects.equals(oldEntry.date, newEntry.date)
                && Objects.equals(oldEntry.targetLanguage, newEntry.targetLanguage)
                && changes(oldEntry, newEntry).isEmpty();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        if (isAd(oldList, oldItemPosition)) {
            return null;
        }
        HistoryEntry oldEntry = match(oldList, oldItemPosition);
        HistoryEntry newEntry = match(newList, newItemPosition);
        List<String> changes = changes(oldEntry, newEntry);
        // Example: if only errorCount goes from 2 to 3, the payload is ERRORS_CHANGED; if
        // elapsedMillis changed as well, changes holds two names and null asks for a full rebind.
        if (changes.size() == 1
                && Objects.equals(oldEntry.subject, newEntry.subject)
                && Objects.equals(oldEntry.date, newEntry.date)
                && Objects.equals(oldEntry.targetLanguage, newEntry.targetLanguage)) {
            return changes.get(0);
        }
        return null;
    }

    // The payload names of the fields that differ between the two entries.
    private static List<String> changes(HistoryEntry oldEntry, HistoryEntry newEntry) {
        // The names are added in a fixed order (errors, time, helps, words), but callers read only
        // whether the list is empty, its size, or its single element.
        List<String> changes = new ArrayList<>();
        if (oldEntry.errorCount != newEntry.errorCount) {
            changes.add("ERRORS_CHANGED");
        }
        if (!Objects.equals(oldEntry.elapsedMillis, newEntry.elapsedMillis)) {
            changes.add("TIME_CHANGED");
        }
        // Arrays.equals compares helpsUsed element by element and treats two null arrays as equal.
        if (!Arrays.equals(oldEntry.helpsUsed, newEntry.helpsUsed)) {
            changes.add("HELP_CHANGED");
        }
        if (!Objects.equals(oldEntry.foundWords, newEntry.foundWords)) {
            changes.add("WORDS_CHANGED");
        }
        return changes;
    }
}
