/*
 * Runs one of six fragment callbacks, chosen by `variant`, each taking a single value and always
 * returning `Unit`. Variants 0 and 1 handle a native ad loading or failing: they find the
 * adapter's ad positions and notify them with a payload. Variant 2 asks for confirmation before
 * deleting an entry and hands the entry to `HistoryDialogClickListener` variant 0. Variant 3 diffs
 * a new list into the adapter and switches between the list and the empty state. Variant 4 toggles
 * the progress bar, and the last variant shows an error toast and then clears the view model's
 * error.
 */
package app.history.ui;

import app.history.HistoryAdapter;

import admob.LoadAdError;

import ads.HistoryItemList;

import androidx.appcompat.app.AlertDialog;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;

import app.history.HistoryEntry;

import bindings.HistoryFragmentBinding;

import diff.DiffCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import thiago.translationhunt.R;
import thiago.translationhunt.activity.main.ui.history.HistoryFragment;

public final class HistoryFragmentCallback implements Function1 {
    // Selects which of the fragment's callbacks this instance performs.
    public final int variant;
    /**
     * This fragment's `adapter`, `binding` and `viewModel` are read fresh on every call, so their
     * values are whatever the fragment holds at that moment.
     */
    public final HistoryFragment fragment;

    public HistoryFragmentCallback(HistoryFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((NativeAd) obj, "nativeAd");
                HistoryAdapter historyAdapter = this.fragment.adapter;
                // If the adapter has not been set yet, the ad result is dropped with no retry.
                if (historyAdapter != null) {
                    // Ad slots sit at every third position after the first item.
                    ArrayList arrayList = new ArrayList();
                    int itemCount = historyAdapter.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        HistoryItemList adManager = historyAdapter.nativeAdManager;
                        int itemCount2 = historyAdapter.getItemCount();
                        adManager.getClass();
                        // For example, with 8 items the loop collects positions 3 and 6; position
                        // 0 is skipped by the `i > 0` test.
                        if (i > 0 && i % 3 == 0 && i < itemCount2) {
                            arrayList.add(Integer.valueOf(i));
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        // The payload reaches `onBindViewHolder`'s payload list, so a bind that
                        // checks for it can update just the ad slot instead of rebinding the whole
                        // row.
                        historyAdapter.notifyItemRangeChanged(((Number) it.next()).intValue(), 1, "AD_LOADED");
                    }
                    break;
                }
                break;
            case 1:
                LoadAdError error = (LoadAdError) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                System.out.println("Falha ao carregar an\u00fancio: " + (String) error.c);
                HistoryAdapter historyAdapter2 = this.fragment.adapter;
                if (historyAdapter2 != null) {
                    ArrayList arrayList2 = new ArrayList();
                    int itemCount3 = historyAdapter2.getItemCount();
                    for (int i2 = 0; i2 < itemCount3; i2++) {
                        HistoryItemList adManager2 = historyAdapter2.nativeAdManager;
                        int itemCount4 = historyAdapter2.getItemCount();
                        adManager2.getClass();
                        if (i2 > 0 && i2 % 3 == 0 && i2 < itemCount4) {
                            arrayList2.add(Integer.valueOf(i2));
                        }
                    }
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        // These are the same positions as in the loaded case, marked with
                        // "AD_FAILED" instead.
                        historyAdapter2.notifyItemRangeChanged(((Number) it2.next()).intValue(), 1, "AD_FAILED");
                    }
                    break;
                }
                break;
            case 2:
                HistoryEntry partida = (HistoryEntry) obj;
                Intrinsics.checkNotNullParameter(partida, "partida");
                HistoryFragment historyFragment = this.fragment;
                AlertDialog.Builder builder = new AlertDialog.Builder(historyFragment.requireContext(), R.style.Theme_TranslationHunt_MyDialogTheme);
                builder.setTitle(R.string.dialog_excluded_start_title);
                builder.setMessage(builder.getContext().getText(R.string.dialog_excluded_start_message));
                // Only the positive button deletes. The negative button has no listener, so it
                // only closes the dialog.
                builder.setPositiveButton(R.string.dialog_excluded_start_positive, new HistoryDialogClickListener(0, historyFragment, partida));
                builder.setIcon(historyFragment.requireContext().getDrawable(R.drawable.baseline_delete_forever_24));
                builder.setIcon(R.drawable.delete_history_24px);
                builder.setNegativeButton(R.string.dialog_excluded_start_negative, null);
                builder.create().show();
                break;
            case 3:
                List<HistoryEntry> partidasNovas = (List) obj;
                HistoryFragment historyFragment2 = this.fragment;
                HistoryAdapter historyAdapter3 = historyFragment2.adapter;
                if (historyAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A null list from the caller fails here with `NullPointerException`.
                Intrinsics.checkNotNull(partidasNovas);
                // The diff must be computed before `items` is replaced; after `clear` and `addAll`
                // it would compare the new list with itself and report no changes.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(historyAdapter3.items, partidasNovas));
                historyAdapter3.items.clear();
                historyAdapter3.items.addAll(partidasNovas);
                // The updates are dispatched after the swap so that the adapter's item count
                // already matches what the notifications describe.
                diffResult.dispatchUpdatesTo(historyAdapter3);
                // An empty list hides the list and shows the empty state.
                boolean isEmpty = partidasNovas.isEmpty();
                HistoryFragmentBinding historyBinding = historyFragment2.binding;
                Intrinsics.checkNotNull(historyBinding);
                // For example, an empty list sets the `recyclerView` to `GONE` and the
                // `emptyState` to `VISIBLE`; a non-empty list does the reverse.
                historyBinding.recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                historyBinding.emptyState.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                break;
            case 4:
                Boolean loading = (Boolean) obj;
                HistoryFragment historyFragment3 = this.fragment;
                HistoryFragmentBinding historyBinding2 = historyFragment3.binding;
                Intrinsics.checkNotNull(historyBinding2);
                // A null `Boolean` would throw here when unboxed.
                historyBinding2.progressBar.setVisibility(loading.booleanValue() ? View.VISIBLE : View.GONE);
                break;
            default:
                String erro = (String) obj;
                // A null error is ignored. That includes the null this branch writes itself, which
                // comes back through the same path.
                if (erro != null) {
                    HistoryFragment historyFragment4 = this.fragment;
                    Toast.makeText(historyFragment4.requireContext(), erro, Toast.LENGTH_LONG).show();
                    HistoryViewModel historyViewModel2 = historyFragment4.viewModel;
                    if (historyViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Clearing the error stops the toast from appearing again when LiveData
                    // redelivers its last value, for example to an observer registered after a
                    // configuration change.
                    historyViewModel2.mutableError.setValue(null);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
