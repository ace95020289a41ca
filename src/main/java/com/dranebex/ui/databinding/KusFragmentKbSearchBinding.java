/*
 * Gives typed access to the views of the knowledge-base search layout, so callers can reach them
 * without repeated lookups. inflate builds the tree from R.layout.kus_fragment_kb_search, attaches
 * it to a parent only when asked, then hands the root to bind. bind finds seven required children
 * by id and wraps the three included sub-layouts in their own binding objects. It then stores
 * everything in final fields, and if any child is missing it throws a NullPointerException that
 * names the resource.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

public final class KusFragmentKbSearchBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds the binding built from the included empty-state view rather than the view itself;
   * noNetworkView and offlineBanner work the same way.
   */
  @NonNull
  public final KusViewEmptyKbBinding emptySearchView;

  @NonNull
  public final KusViewNoNetworkBinding noNetworkView;

  @NonNull
  public final KusViewOfflineBannerBinding offlineBanner;

  @NonNull
  public final RecyclerView rvSearchArticles;

  @NonNull
  public final SearchView searchArticlesView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private KusFragmentKbSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull KusViewEmptyKbBinding emptySearchView,
      @NonNull KusViewNoNetworkBinding noNetworkView,
      @NonNull KusViewOfflineBannerBinding offlineBanner,
      @NonNull RecyclerView rvSearchArticles, @NonNull SearchView searchArticlesView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.emptySearchView = emptySearchView;
    this.noNetworkView = noNetworkView;
    this.offlineBanner = offlineBanner;
    this.rvSearchArticles = rvSearchArticles;
    this.searchArticlesView = searchArticlesView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static KusFragmentKbSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentKbSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.kus_fragment_kb_search, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated and fails unless all seven children are found.
   */
  @NonNull
  public static KusFragmentKbSearchBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // id is set before each lookup, so on a break it holds the first id that was missing; for
    // example, if appbar is found but empty_search_view is not, the message names
    // empty_search_view.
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
      // A nested binding is built as soon as its host view is found; if a later lookup fails, it
      // is dropped along with everything else.
      KusViewEmptyKbBinding binding_emptySearchView = KusViewEmptyKbBinding.bind(emptySearchView);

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

      id = R.id.rv_search_articles;
      RecyclerView rvSearchArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchArticles == null) {
        break missingId;
      }

      id = R.id.search_articles_view;
      SearchView searchArticlesView = ViewBindings.findChildViewById(rootView, id);
      if (searchArticlesView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new KusFragmentKbSearchBinding((LinearLayout) rootView, appbar, binding_emptySearchView,
          binding_noNetworkView, binding_offlineBanner, rvSearchArticles, searchArticlesView,
          toolbar);
    }
    // Turns the numeric id into its resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
