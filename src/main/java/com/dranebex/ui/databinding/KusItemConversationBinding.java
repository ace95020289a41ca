/*
 * Holds typed references to the views of a conversation list item: an avatar, a message preview, a
 * title, a timestamp and an unread-count bubble. Either inflate overload builds the layout and
 * passes its root to bind, which resolves all five children once so callers avoid repeated id
 * searches. Fields are final and set only by the private constructor, so a binding always points
 * at the views of one inflated root.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusUnreadCountView;

public final class KusItemConversationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root itself to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KusAvatarView conversationAvatarView;

  @NonNull
  public final TextView tvConversationMessage;

  @NonNull
  public final TextView tvConversationTitle;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final KusUnreadCountView unreadCountBubble;

  private KusItemConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusAvatarView conversationAvatarView, @NonNull TextView tvConversationMessage,
      @NonNull TextView tvConversationTitle, @NonNull TextView tvTimestamp,
      @NonNull KusUnreadCountView unreadCountBubble) {
    this.rootView = rootView;
    this.conversationAvatarView = conversationAvatarView;
    this.tvConversationMessage = tvConversationMessage;
    this.tvConversationTitle = tvConversationTitle;
    this.tvTimestamp = tvTimestamp;
    this.unreadCountBubble = unreadCountBubble;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; addView below attaches instead and needs a non-null parent
    // whenever the flag is true.
    View root = inflater.inflate(R.layout.kus_item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemConversationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup so a break leaves the failing id behind; a missing
    // title means id is R.id.tv_conversation_title, and the timestamp and unread bubble are not
    // searched.
    missingId: {
      id = R.id.conversation_avatar_view;
      KusAvatarView conversationAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (conversationAvatarView == null) {
        break missingId;
      }

      id = R.id.tv_conversation_message;
      TextView tvConversationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationMessage == null) {
        break missingId;
      }

      id = R.id.tv_conversation_title;
      TextView tvConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationTitle == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.unread_count_bubble;
      KusUnreadCountView unreadCountBubble = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountBubble == null) {
        break missingId;
      }

      return new KusItemConversationBinding((ConstraintLayout) rootView, conversationAvatarView,
          tvConversationMessage, tvConversationTitle, tvTimestamp, unreadCountBubble);
    }
    // Turns the id into its resource name for the exception message, for example one ending in
    // id/tv_conversation_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
