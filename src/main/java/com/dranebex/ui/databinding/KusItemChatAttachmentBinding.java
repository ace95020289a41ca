/*
 * Gives typed access to the views of the chat attachment item, a LinearLayout holding an image
 * inside a frame, a type icon, and two name text views. inflate builds the tree from
 * R.layout.kus_item_chat_attachment, attaches it only on request, and calls bind. bind resolves
 * all five children by id in order and stops with a NullPointerException naming the first one that
 * is absent.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemChatAttachmentBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAttachment;

  @NonNull
  public final FrameLayout imageAttachmentLayout;

  @NonNull
  public final ImageView ivAttachmentType;

  /**
   * Two separate name views, one suffixed Other and one Self; bind requires both, so a layout must
   * contain both even if one is hidden.
   */
  @NonNull
  public final TextView tvAttachmentNameOther;

  @NonNull
  public final TextView tvAttachmentNameSelf;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private KusItemChatAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAttachment, @NonNull FrameLayout imageAttachmentLayout,
      @NonNull ImageView ivAttachmentType, @NonNull TextView tvAttachmentNameOther,
      @NonNull TextView tvAttachmentNameSelf) {
    this.rootView = rootView;
    this.imageAttachment = imageAttachment;
    this.imageAttachmentLayout = imageAttachmentLayout;
    this.ivAttachmentType = ivAttachmentType;
    this.tvAttachmentNameOther = tvAttachmentNameOther;
    this.tvAttachmentNameSelf = tvAttachmentNameSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root receives no container layout params.
   */
  @NonNull
  public static KusItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.kus_item_chat_attachment, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all five children exist under the given root.
   */
  @NonNull
  public static KusItemChatAttachmentBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view; for
    // example, without iv_attachment_type the message names that id after both image views were
    // found.
    missingId: {
      id = R.id.image_attachment;
      ImageView imageAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachment == null) {
        break missingId;
      }

      id = R.id.imageAttachmentLayout;
      FrameLayout imageAttachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageAttachmentLayout == null) {
        break missingId;
      }

      id = R.id.iv_attachment_type;
      ImageView ivAttachmentType = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentType == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name_other;
      TextView tvAttachmentNameOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentNameOther == null) {
        break missingId;
      }

      id = R.id.tv_attachment_name_self;
      TextView tvAttachmentNameSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentNameSelf == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new KusItemChatAttachmentBinding((LinearLayout) rootView, imageAttachment,
          imageAttachmentLayout, ivAttachmentType, tvAttachmentNameOther, tvAttachmentNameSelf);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
