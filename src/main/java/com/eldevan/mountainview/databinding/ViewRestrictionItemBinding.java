/*
 * Binds the view_restriction_item layout, a RelativeLayout root with two text views, an ImageView
 * and a FrameLayout named link, to typed fields. Callers inflate it on its own, inflate it into a
 * parent, or bind an existing view. Every path ends in bind, which checks all four children before
 * building the object.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewRestrictionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final FrameLayout link;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView title;

  private ViewRestrictionItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull FrameLayout link, @NonNull ImageView listIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.link = link;
    this.listIcon = listIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRestrictionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRestrictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false keeps its layout parameters but defers the add,
    // so a null parent is only an error when attachToParent is true.
    View root = inflater.inflate(R.layout.view_restriction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRestrictionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.link;
      FrameLayout link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.listIcon;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Children are checked in the order body, link, listIcon, title. If both link and title are
      // absent, only link is reported, because the block exits at the first miss.
      return new ViewRestrictionItemBinding((RelativeLayout) rootView, body, link, listIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
