/*
 * Wraps an inflated empty chat history layout and exposes its button, image and two text views as
 * typed fields. Callers either inflate the layout through one of the inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up each child by ID and
 * builds the instance only when every one is found, otherwise it throws.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusViewEmptyChatHistoryBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCreateConversation;

  /**
   * Not a child lookup: bind assigns the root view itself to this field, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout emptyChatViewConstraintLayout;

  @NonNull
  public final ImageView offlineImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private KusViewEmptyChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCreateConversation, @NonNull ConstraintLayout emptyChatViewConstraintLayout, @NonNull ImageView offlineImage,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCreateConversation = btnCreateConversation;
    this.emptyChatViewConstraintLayout = emptyChatViewConstraintLayout;
    this.offlineImage = offlineImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static KusViewEmptyChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusViewEmptyChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.kus_view_empty_chat_history, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusViewEmptyChatHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      ConstraintLayout emptyChatViewConstraintLayout = (ConstraintLayout) rootView;

      // Lookups run in the order button, image, subtitle, title; the first null result breaks out
      // of the block and skips the rest.
      id = R.id.btn_create_conversation;
      Button btnCreateConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateConversation == null) {
        break missingId;
      }

      id = R.id.offline_image;
      ImageView offlineImage = ViewBindings.findChildViewById(rootView, id);
      if (offlineImage == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new KusViewEmptyChatHistoryBinding((ConstraintLayout) rootView, btnCreateConversation,
          emptyChatViewConstraintLayout, offlineImage, subTitle, title);
    }
    // Reached only by a break; the resource entry name of the missing ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
