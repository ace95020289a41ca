/*
 * Wraps the chat-row layout, whose root is a RelativeLayout, and exposes its title, subtitle and
 * image as typed fields. Callers either inflate a fresh copy, optionally attached to a parent, or
 * bind an existing root. Both paths end in bind, which checks that each required child exists
 * before building the holder.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ViewChatRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: the layout root itself serves as the container, so no lookup is
   * needed for it.
   */
  @NonNull
  public final RelativeLayout contactSupportContainer;

  @NonNull
  public final ImageView contactSupportFairBearImage;

  @NonNull
  public final TextView contactSupportSubtitle;

  @NonNull
  public final AppCompatTextView contactSupportTitle;

  private ViewChatRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contactSupportContainer,
      @NonNull ImageView contactSupportFairBearImage, @NonNull TextView contactSupportSubtitle,
      @NonNull AppCompatTextView contactSupportTitle) {
    this.rootView = rootView;
    this.contactSupportContainer = contactSupportContainer;
    this.contactSupportFairBearImage = contactSupportFairBearImage;
    this.contactSupportSubtitle = contactSupportSubtitle;
    this.contactSupportTitle = contactSupportTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // while leaving the add to the caller's flag; attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.view_chat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the given root is not a RelativeLayout, before any
      // child is searched.
      RelativeLayout contactSupportContainer = (RelativeLayout) rootView;

      // Lookups run in a fixed order, so with several ids absent the error names only the first,
      // here the image.
      id = R.id.contact_support_fair_bear_image;
      ImageView contactSupportFairBearImage = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportFairBearImage == null) {
        break missingId;
      }

      id = R.id.contact_support_subtitle;
      TextView contactSupportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportSubtitle == null) {
        break missingId;
      }

      id = R.id.contact_support_title;
      AppCompatTextView contactSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportTitle == null) {
        break missingId;
      }

      return new ViewChatRowBinding((RelativeLayout) rootView, contactSupportContainer,
          contactSupportFairBearImage, contactSupportSubtitle, contactSupportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
