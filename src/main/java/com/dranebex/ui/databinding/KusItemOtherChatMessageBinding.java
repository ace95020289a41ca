/*
 * Binds the kus_item_other_chat_message layout: a ConstraintLayout root with an avatar, a barrier,
 * two guidelines, three TextViews and an included attachment layout. Unlike the plain view fields,
 * the attachment is exposed as its own KusItemChatAttachmentBinding, built by handing the found
 * attachmentLayout view to that class's bind. Both inflate overloads finish in bind. bind checks
 * each id in order, then either constructs the binding or throws naming the first missing id.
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

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

import androidx.viewbinding.ViewBindings;
import rx.exceptions.Exceptions;

public final class KusItemOtherChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KusAvatarView agentAvatar;

  /**
   * A nested binding rather than a View; its root is the view found under R.id.attachmentLayout,
   * and its children are reached through it.
   */
  @NonNull
  public final KusItemChatAttachmentBinding attachmentLayout;

  @NonNull
  public final Barrier chatBarrier;

  @NonNull
  public final Guideline chatEndGuideline;

  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final TextView textAiGenerated;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Private; bind is the only caller, and it passes the nested binding in place of the raw
   * attachment view.
   */
  private KusItemOtherChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusAvatarView agentAvatar, @NonNull KusItemChatAttachmentBinding attachmentLayout,
      @NonNull Barrier chatBarrier, @NonNull Guideline chatEndGuideline,
      @NonNull Guideline chatStartGuideline, @NonNull TextView textAiGenerated,
      @NonNull TextView tvMessage, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.attachmentLayout = attachmentLayout;
    this.chatBarrier = chatBarrier;
    this.chatEndGuideline = chatEndGuideline;
    this.chatStartGuideline = chatStartGuideline;
    this.textAiGenerated = textAiGenerated;
    this.tvMessage = tvMessage;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemOtherChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemOtherChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied below instead of in the inflater call, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.kus_item_other_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemOtherChatMessageBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.agent_avatar;
      KusAvatarView agentAvatar = (KusAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.attachmentLayout;
      // Looked up as a plain View and passed unchanged to the nested binding's bind, so no cast
      // happens here.
      View attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }
      // The nested bind runs before chat_barrier and the later views are looked up. An exception
      // it throws therefore surfaces ahead of any missing-id error for those views.
      KusItemChatAttachmentBinding binding_attachmentLayout = KusItemChatAttachmentBinding.bind(attachmentLayout);

      id = R.id.chat_barrier;
      Barrier chatBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (chatBarrier == null) {
        break missingId;
      }

      id = R.id.chat_end_guideline;
      Guideline chatEndGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatEndGuideline == null) {
        break missingId;
      }

      id = R.id.chat_start_guideline;
      Guideline chatStartGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.text_ai_generated;
      TextView textAiGenerated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAiGenerated == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // All eight lookups passed. The cast requires a ConstraintLayout root, or a
      // ClassCastException is thrown.
      return new KusItemOtherChatMessageBinding((ConstraintLayout) rootView, agentAvatar,
          binding_attachmentLayout, chatBarrier, chatEndGuideline, chatStartGuideline,
          textAiGenerated, tvMessage, tvTimestamp);
    }
    // For example, if every view up to chat_end_guideline is found but chat_start_guideline is
    // absent, id holds R.id.chat_start_guideline and the message ends with its
    // "package:id/chat_start_guideline" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
