/*
 * Holds typed references to the views of the kus_fragment_kb_root_category layout. inflate builds
 * the tree and passes the root to bind. bind finds the category list, app bar, watermark and three
 * included sub-layouts, wrapping each sub-layout in its own binding. The spinner, search toolbar
 * and plain toolbar are optional and stay null when absent. A missing required view makes bind
 * throw a NullPointerException naming it, and kbRootFragment is the root itself.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

public final class KusFragmentKbRootCategoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final KusViewEmptyKbBinding emptySearchView;

    /**
     * Same object as rootView, assigned by casting the root instead of by an id lookup.
     */
    @NonNull
    public final CoordinatorLayout kbRootFragment;

    @NonNull
    public final AppCompatImageView dranebexWatermark;

    /**
     * Null when no loading_spinner view exists; bind never requires it, so callers must check.
     */
    @Nullable
    public final ProgressBar loadingSpinner;

    @NonNull
    public final KusViewNoNetworkBinding noNetworkView;

    /**
     * Required here, unlike the optional offline banner of the chat history layout, so bind fails
     * when offline_banner is absent.
     */
    @NonNull
    public final KusViewOfflineBannerBinding offlineBanner;

    @NonNull
    public final RecyclerView rvKbCategories;

    /**
     * Optional nested binding: null when no search_toolbar view exists, otherwise the result of
     * KusAppbarKbBinding.bind.
     */
    @Nullable
    public final KusAppbarKbBinding searchToolbar;

    @Nullable
    public final Toolbar toolbar;

    private KusFragmentKbRootCategoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull KusViewEmptyKbBinding emptySearchView,
            @NonNull CoordinatorLayout kbRootFragment,
            @NonNull AppCompatImageView dranebexWatermark, @Nullable ProgressBar loadingSpinner,
            @NonNull KusViewNoNetworkBinding noNetworkView,
            @NonNull KusViewOfflineBannerBinding offlineBanner,
            @NonNull RecyclerView rvKbCategories, @Nullable KusAppbarKbBinding searchToolbar,
            @Nullable Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.emptySearchView = emptySearchView;
        this.kbRootFragment = kbRootFragment;
        this.dranebexWatermark = dranebexWatermark;
        this.loadingSpinner = loadingSpinner;
        this.noNetworkView = noNetworkView;
        this.offlineBanner = offlineBanner;
        this.rvKbCategories = rvKbCategories;
        this.searchToolbar = searchToolbar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KusFragmentKbRootCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KusFragmentKbRootCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params; attaching is done by
        // addView below and requires parent to be non-null.
        View root = inflater.inflate(R.layout.kus_fragment_kb_root_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentKbRootCategoryBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup so the exception can name it; the optional spinner and
        // toolbar lookups do not touch it.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.empty_search_view;
            View emptySearchView = ViewBindings.findChildViewById(rootView, id);
            if (emptySearchView == null) {
                break missingId;
            }
            // Reached only after the null check, so the nested bind never gets null.
            KusViewEmptyKbBinding binding_emptySearchView = KusViewEmptyKbBinding.bind(emptySearchView);

            // Cast before the remaining checks, so a non-CoordinatorLayout root throws
            // ClassCastException here even when a later required view is missing.
            CoordinatorLayout kbRootFragment = (CoordinatorLayout) rootView;

            id = R.id.dranebex_watermark;
            AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
            if (dranebexWatermark == null) {
                break missingId;
            }

            ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, R.id.loading_spinner);

            id = R.id.no_network_view;
            View noNetworkView = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkView == null) {
                break missingId;
            }
            KusViewNoNetworkBinding binding_noNetworkView = KusViewNoNetworkBinding.bind(noNetworkView);

            id = R.id.offline_banner;
            View offlineBanner = ViewBindings.findChildViewById(rootView, id);
            if (offlineBanner == null) {
                break missingId;
            }
            // Unlike searchToolbar below, a missing offline_banner ends bind rather than leaving
            // null.
            KusViewOfflineBannerBinding binding_offlineBanner = KusViewOfflineBannerBinding.bind(offlineBanner);

            id = R.id.rv_kb_categories;
            RecyclerView rvKbCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvKbCategories == null) {
                break missingId;
            }

            KusAppbarKbBinding searchToolbar;
            // id is set but never used for a break, and no required lookup follows, so it cannot
            // reach the exception.
            id = R.id.search_toolbar;
            View searchToolbar1 = ViewBindings.findChildViewById(rootView, id);
            if (searchToolbar1 != null) {
                searchToolbar = KusAppbarKbBinding.bind(searchToolbar1);
            } else {
                searchToolbar = null;
            }

            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

            return new KusFragmentKbRootCategoryBinding((CoordinatorLayout) rootView, appbar,
                    binding_emptySearchView, kbRootFragment, dranebexWatermark, loadingSpinner,
                    binding_noNetworkView, binding_offlineBanner, rvKbCategories, searchToolbar,
                    toolbar);
        }
        // Required checks run in a fixed order and the first failure wins. Example: if
        // empty_search_view and rv_kb_categories are both missing, id holds R.id.empty_search_view
        // and the message ends with package:id/empty_search_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
