/*
 * Wraps the kus_fragment_article layout with typed references to its app bar, toolbar, scroll
 * container, WebView and error TextView, plus the ConstraintLayout root. Both inflate overloads
 * end in bind, which finds each child in a fixed order, aliases the root as articleFragment and
 * builds the holder through the private constructor. A missing child stops bind with a
 * NullPointerException naming that child's resource, so a returned instance always has every field
 * set.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranebex.ui.R;

public final class KusFragmentArticleBinding implements ViewBinding {
  /**
   * Same object as articleFragment, because bind casts the one root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout articleFragment;

  @NonNull
  public final WebView articleWebview;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Toolbar toolbar;

  private KusFragmentArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout articleFragment,
      @NonNull WebView articleWebview, @NonNull TextView errorTextView,
      @NonNull ScrollView scrollContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.articleFragment = articleFragment;
    this.articleWebview = articleWebview;
    this.errorTextView = errorTextView;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusFragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusFragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's own root. Attaching, when
    // requested, is a separate addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.kus_fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusFragmentArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is cast right after the appbar lookup. A root of another type throws
      // ClassCastException here, before article_webview and the later views are looked up.
      ConstraintLayout articleFragment = (ConstraintLayout) rootView;

      id = R.id.article_webview;
      WebView articleWebview = ViewBindings.findChildViewById(rootView, id);
      if (articleWebview == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as articleFragment, so getRoot() and
      // articleFragment return the same view.
      return new KusFragmentArticleBinding((ConstraintLayout) rootView, appbar, articleFragment,
          articleWebview, errorTextView, scrollContainer, toolbar);
    }
    // The id left over from the failed lookup picks the message. For example, a layout lacking
    // scroll_container yields "Missing required view with ID: " followed by its
    // package:id/scroll_container name, and toolbar is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
