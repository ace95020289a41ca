/*
 * Gives typed access to the views of the knowledge-base sub-category layout, whose root is a
 * CoordinatorLayout. inflate builds the tree from R.layout.kus_fragment_kb_sub_category, attaches
 * it to the parent only on request, and delegates to bind. bind looks up six children by id in a
 * fixed order and wraps three included views in their own bindings. It also exposes the root a
 * second time as kusCategoryFragment. The first missing child stops binding with a
 * NullPointerException naming its resource.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class KusFragmentKbSubCategoryBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; kusCategoryFragment refers to the same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Binding built from the included empty-state view; noNetworkView and offlineBanner are likewise
   * bindings, not raw views.
   */
  @NonNull
  public final KusViewEmptyKbBinding emptySearchView;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final CoordinatorLayout kusCategoryFragment;

  @NonNull
  public final AppCompatImageView dranebexWatermark;

  @NonNull
  public final KusViewNoNetworkBinding noNetworkView;

  @NonNull
  public final KusViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final RecyclerView rvSubCategories;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private KusFragmentKbSubCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull KusViewEmptyKbBinding emptySearchView,
      @NonNull CoordinatorLayout kusCategoryFragment,
      @NonNull AppCompatImageView dranebexWatermark,
      @NonNull KusViewNoNetworkBinding noNetworkView,
      @NonNull KusViewOfflineBannerBinding offlineBanner,
      @NonNull RecyclerView rvSubCategories, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptySearchView = emptySearchView;
    this.kusCategoryFragment = kusCategoryFragment;
    this.dranebexWatermark = dranebexWatermark;
    this.noNetworkView = noNetworkView;
    this.offlineBanner = offlineBanner;
    this.rvSubCategories = rvSubCategories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root receives no parent-derived layout params.
   */
  @NonNull
  public static KusFragmentKbSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentKbSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding the view happens in the next step,
    // and only when requested.
    View root = inflater.inflate(R.layout.kus_fragment_kb_sub_category, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the root to be a CoordinatorLayout and all six looked-up children to be present.
   */
  @NonNull
  public static KusFragmentKbSubCategoryBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first absent view,
    // for example dranebex_watermark when appbar and empty_search_view were found.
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
      // The nested binding is created right after its host view is found and is discarded if a
      // later lookup fails.
      KusViewEmptyKbBinding binding_emptySearchView = KusViewEmptyKbBinding.bind(emptySearchView);

      // The root is cast here, before the remaining lookups, so a root that is not a
      // CoordinatorLayout throws ClassCastException even if a later child would also be missing.
      // This entry has no id, so it can never trigger the missing-view path.
      CoordinatorLayout kusCategoryFragment = (CoordinatorLayout) rootView;

      id = R.id.dranebex_watermark;
      AppCompatImageView dranebexWatermark = ViewBindings.findChildViewById(rootView, id);
      if (dranebexWatermark == null) {
        break missingId;
      }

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
      KusViewOfflineBannerBinding binding_offlineBanner =
          KusViewOfflineBannerBinding.bind(offlineBanner);

      id = R.id.rv_sub_categories;
      RecyclerView rvSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root cast is applied again; both rootView and kusCategoryFragment end up holding
      // the one object.
      return new KusFragmentKbSubCategoryBinding((CoordinatorLayout) rootView, appbar,
          binding_emptySearchView, kusCategoryFragment, dranebexWatermark, binding_noNetworkView,
          binding_offlineBanner, rvSubCategories, toolbar);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
