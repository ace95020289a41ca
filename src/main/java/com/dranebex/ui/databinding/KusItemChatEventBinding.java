/*
 * Holds typed references to the views of the chat-ended event layout: a guideline, two line views
 * and the message text. Both inflate overloads create the layout and hand its root to bind, which
 * looks up each required child once. bind also works on a root inflated elsewhere. Fields are
 * final and set only in the private constructor.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemChatEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline chatEndImageGuideline;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvChatEndedMessage;

  private KusItemChatEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline chatEndImageGuideline, @NonNull View leftLine, @NonNull View rightLine,
      @NonNull TextView tvChatEndedMessage) {
    this.rootView = rootView;
    this.chatEndImageGuideline = chatEndImageGuideline;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvChatEndedMessage = tvChatEndedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the layout's own root comes back; attaching happens below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kus_item_chat_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first missing id: if left_line is absent, id still holds R.id.left_line
    // on exit and the later views are never searched.
    missingId: {
      id = R.id.chat_end_image_guideline;
      Guideline chatEndImageGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatEndImageGuideline == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tv_chat_ended_message;
      TextView tvChatEndedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatEndedMessage == null) {
        break missingId;
      }

      return new KusItemChatEventBinding((ConstraintLayout) rootView, chatEndImageGuideline,
          leftLine, rightLine, tvChatEndedMessage);
    }
    // Only reached by a break; the message names the missing resource, ending in id/left_line in
    // that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
