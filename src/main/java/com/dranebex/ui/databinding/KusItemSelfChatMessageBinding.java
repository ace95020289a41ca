/*
 * Binds the kus_item_self_chat_message layout, a ConstraintLayout holding the self message text, a
 * timestamp, an error text and an attachment section. It also holds positioning helpers: two
 * barriers, a guideline and an end-margin view. The attachment section is itself bound through
 * KusItemChatAttachmentBinding, so callers reach its contents through a nested holder rather than
 * a raw view. Both inflate overloads end in bind, which checks eight IDs in a fixed order before
 * building the holder.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemSelfChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with ID attachmentLayout, not that view itself.
   */
  @NonNull
  public final KusItemChatAttachmentBinding attachmentLayout;

  @NonNull
  public final Barrier chatBarrier;

  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final Barrier endBarrier;

  /**
   * Typed as plain View, so a view of any class with ID end_margin satisfies the lookup.
   */
  @NonNull
  public final View endMargin;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMessageSelf;

  @NonNull
  public final TextView tvTimestamp;

  private KusItemSelfChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusItemChatAttachmentBinding attachmentLayout, @NonNull Barrier chatBarrier,
      @NonNull Guideline chatStartGuideline, @NonNull Barrier endBarrier, @NonNull View endMargin,
      @NonNull TextView tvErrorMessage, @NonNull TextView tvMessageSelf,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.chatBarrier = chatBarrier;
    this.chatStartGuideline = chatStartGuideline;
    this.endBarrier = endBarrier;
    this.endMargin = endMargin;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMessageSelf = tvMessageSelf;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemSelfChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemSelfChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kus_item_self_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemSelfChatMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The attachment ID is checked first; if that view is absent, the message names
      // attachmentLayout and the nested binding is never attempted.
      id = R.id.attachmentLayout;
      View attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining IDs are checked. Whatever it does with the
      // attachment view happens even if a later lookup in this method fails.
      KusItemChatAttachmentBinding binding_attachmentLayout = KusItemChatAttachmentBinding.bind(attachmentLayout);

      id = R.id.chat_barrier;
      Barrier chatBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chatBarrier == null) {
        break missingId;
      }

      id = R.id.chat_start_guideline;
      Guideline chatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.end_barrier;
      Barrier endBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endBarrier == null) {
        break missingId;
      }

      id = R.id.end_margin;
      View endMargin = ViewBindings.findChildViewById(rootView, id);
      if (endMargin == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_self;
      TextView tvMessageSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSelf == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The eight results are passed in the same order as the fields, with the nested binding in
      // place of the attachment view.
      return new KusItemSelfChatMessageBinding((ConstraintLayout) rootView,
          binding_attachmentLayout, chatBarrier, chatStartGuideline, endBarrier, endMargin,
          tvErrorMessage, tvMessageSelf, tvTimestamp);
    }
    // A failed lookup for any of the eight IDs ends here. id still holds the ID that was being
    // searched, for example R.id.tv_timestamp when only the timestamp is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
