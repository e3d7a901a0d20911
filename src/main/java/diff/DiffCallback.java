package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.history.HistoryEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Compares the history list shown (oldList) with a newly read one (newList). Two rows are the same
 * match when their uid is equal. When only one of the errors, time, helps or words differs, the
 * change carries a payload naming it (ERRORS_CHANGED, TIME_CHANGED, HELP_CHANGED, WORDS_CHANGED)
 * so the row updates just that view; any other change rebinds the whole row.
 */
public final class DiffCallback extends DiffUtil.Callback {
    public final List<HistoryEntry> oldList;
    public final List<HistoryEntry> newList;

    public DiffCallback(List<HistoryEntry> oldList, List<HistoryEntry> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).uid == newList.get(newItemPosition).uid;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        HistoryEntry oldEntry = oldList.get(oldItemPosition);
        HistoryEntry newEntry = newList.get(newItemPosition);
        return Objects.equals(oldEntry.subject, newEntry.subject)
                && Objects.equals(oldEntry.date, newEntry.date)
                && Objects.equals(oldEntry.targetLanguage, newEntry.targetLanguage)
                && changes(oldEntry, newEntry).isEmpty();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        HistoryEntry oldEntry = oldList.get(oldItemPosition);
        HistoryEntry newEntry = newList.get(newItemPosition);
        List<String> changes = changes(oldEntry, newEntry);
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
        List<String> changes = new ArrayList<>();
        if (oldEntry.errorCount != newEntry.errorCount) {
            changes.add("ERRORS_CHANGED");
        }
        if (!Objects.equals(oldEntry.elapsedMillis, newEntry.elapsedMillis)) {
            changes.add("TIME_CHANGED");
        }
        if (!Arrays.equals(oldEntry.helpHighlights, newEntry.helpHighlights)) {
            changes.add("HELP_CHANGED");
        }
        if (!Objects.equals(oldEntry.foundWords, newEntry.foundWords)) {
            changes.add("WORDS_CHANGED");
        }
        return changes;
    }
}
