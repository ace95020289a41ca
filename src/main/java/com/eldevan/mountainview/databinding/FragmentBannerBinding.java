/*
 * Binds fragment_banner, a LinearLayout root holding a title TextView and a subtitle TextView.
 * Callers get the binding from inflate or bind and read the two public fields. Those fields are
 * final and set once in the private constructor, so a binding keeps the views it was created with.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentBannerSubtitle;

  @NonNull
  public final TextView fragmentBannerTitle;

  private FragmentBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentBannerSubtitle, @NonNull TextView fragmentBannerTitle) {
    this.rootView = rootView;
    this.fragmentBannerSubtitle = fragmentBannerSubtitle;
    this.fragmentBannerTitle = fragmentBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so nothing is attached and the root's layout_ attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's return value must be the layout root for bind's cast to succeed, which is why
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    // The subtitle is looked up before the title. id is updated before each search, so a break
    // leaves it naming the view that was not found.
    missingId: {
      id = R.id.fragment_banner_subtitle;
      TextView fragmentBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_banner_title;
      TextView fragmentBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBannerTitle == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentBannerBinding((LinearLayout) rootView, fragmentBannerSubtitle,
          fragmentBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
