/*
 * Binds fragment_empty_trip, whose root is a NestedScrollView around a title, a body text and an
 * action Button. bind checks the three views in the order action_button, empty_text, empty_title.
 * The binding is returned only when all three are found.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class FragmentEmptyTripBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Only bind calls this constructor, once all three lookups have succeeded, so none of the fields
   * is null.
   */
  private FragmentEmptyTripBinding(@NonNull NestedScrollView rootView,
      @NonNull Button actionButton, @NonNull TextView emptyText, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the NestedScrollView root that bind casts. Attaching is left
    // to addView and needs parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_empty_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyTripBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches inside the root's children, so views nested in the
    // scroll view's content are found. If empty_title alone is missing, the first two lookups
    // succeed, id ends as R.id.empty_title, and the message names that id.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollView fails this cast with ClassCastException.
      return new FragmentEmptyTripBinding((NestedScrollView) rootView, actionButton, emptyText,
          emptyTitle);
    }
    // The id's resource name is appended to a fixed prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
