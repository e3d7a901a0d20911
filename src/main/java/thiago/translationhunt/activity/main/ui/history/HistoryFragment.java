/*
 * Builds the history screen: it inflates the layout, finds the required child views and keeps them
 * in a binding, then fills a RecyclerView from a HistoryViewModel. onCreateView must run before
 * onViewCreated, because onViewCreated reads the binding for the RecyclerView. onViewCreated
 * starts native ad loading, hands the ad manager to the adapter, and gets the view model through a
 * factory carrying the database DAO. It then observes the view model's matches, loading and error
 * LiveData. onDestroyView releases the ad manager and drops the binding.
 */
package thiago.translationhunt.activity.main.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.HistoryItemList;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import androidx.viewbinding.ViewBindings;

import bindings.HistoryFragmentBinding;

import factory.ViewModelFactory;

import app.history.ui.HistoryFragmentCallback;
import app.history.ui.ObserverFunctionWrapper;
import app.history.ui.HistoryViewModel;

import thiago.translationhunt.R;
import thiago.translationhunt.data.local.db.AppDatabase;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.history.HistoryAdapter;

import ba.CongratsSource;

public final class HistoryFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    public HistoryFragmentBinding binding;
    public HistoryViewModel viewModel;
    public HistoryAdapter adapter;
    public HistoryItemList nativeAdManager;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        final View view = inflater.inflate(R.layout.fragment_history, container, false);
        // id always holds the view currently being looked up, so a failed lookup reports the first
        // missing one; for example, if progressBar is absent, the exception names
        // R.id.progressBar.
        int id = R.id.emptyStateLayout;
        final LinearLayout emptyStateLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.emptyStateLayout);
        if (emptyStateLayout != null) {
            id = R.id.progressBar;
            final ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
            if (progressBar != null) {
                id = R.id.recyclerView;
                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    // Assumes the layout root is a ConstraintLayout; any other root type throws
                    // ClassCastException here.
                    final ConstraintLayout root = (ConstraintLayout) view;
                    binding = new HistoryFragmentBinding(root, emptyStateLayout, progressBar, recyclerView);
                    return root;
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        nativeAdManager = new HistoryItemList(requireActivity());
        // Both callbacks are assigned before loadAds starts, so whichever result the load produces
        // has a callback to reach.
        nativeAdManager.adLoadedCallback = new HistoryFragmentCallback(this, 0);
        nativeAdManager.adFailedCallback = new HistoryFragmentCallback(this, 1);
        nativeAdManager.loadAds();

        // The adapter gets the same ad manager whose loading was just started.
        adapter = new HistoryAdapter(nativeAdManager, new HistoryFragmentCallback(this, 2));

        final RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        final AppDatabase db = AppDatabase.Companion.getInstance(requireContext());
        final CongratsSource partidaDao = db.partidaDao();
        Intrinsics.checkNotNullParameter(partidaDao, "partidaDao");
        // The DAO is stored on the factory before the provider is built, so the factory already
        // has it when the provider asks for a model.
        final ViewModelFactory factory = new ViewModelFactory();
        factory.dao = partidaDao;
        final ViewModelProvider provider = new ViewModelProvider(
                getViewModelStore(),
                factory,
                getDefaultViewModelCreationExtras());
        // The key is the default key plus the qualified class name, the same key ViewModelProvider
        // uses for get(Class), so a recreated view receives the same HistoryViewModel from this
        // fragment's store.
        final KClass modelClass = Reflection.getOrCreateKotlinClass(HistoryViewModel.class);
        final String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        viewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), HistoryViewModel.class);

        // Observers are bound to the view lifecycle owner, so they stop with the view and a
        // recreated view does not add a second set.
        viewModel.matches.observe(getViewLifecycleOwner(), new ObserverFunctionWrapper(
                new HistoryFragmentCallback(this, 3), 0));

        viewModel.loading.observe(getViewLifecycleOwner(), new ObserverFunctionWrapper(
                new HistoryFragmentCallback(this, 4), 0));

        viewModel.error.observe(getViewLifecycleOwner(), new ObserverFunctionWrapper(
                new HistoryFragmentCallback(this, 5), 0));
    }

    @Override
    public void onDestroyView() {
        // Null until onViewCreated first assigns it.
        if (nativeAdManager != null) {
            nativeAdManager.destroy();
        }
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        binding = null;
        super.onDestroyView();
    }
}
