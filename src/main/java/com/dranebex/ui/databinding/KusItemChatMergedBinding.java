/*
 * Holds typed references to the views of the chat-merged event layout. It has the same guideline,
 * line views and message text as the chat-ended layout, plus a barrier and an open-conversation
 * button. Either inflate overload builds the layout and passes its root to bind, which resolves
 * all six children before the private constructor stores them. A root that is not a
 * ConstraintLayout fails the cast in bind.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusItemChatMergedBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the public fields are views found beneath it, not the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnOpenConversation;

  @NonNull
  public final Guideline chatEndImageGuideline;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tvChatMergedMessage;

  private KusItemChatMergedBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button btnOpenConversation, @NonNull Guideline chatEndImageGuideline,
      @NonNull View leftLine, @NonNull View rightLine, @NonNull TextView tvChatMergedMessage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnOpenConversation = btnOpenConversation;
    this.chatEndImageGuideline = chatEndImageGuideline;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvChatMergedMessage = tvChatMergedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatMergedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the new root stays detached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatMergedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that only on request and throws if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.kus_item_chat_merged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatMergedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are searched in the order the fields are declared, and the first null exits with id
    // still naming it; with the button missing, id equals R.id.btn_open_conversation and the
    // guideline onward are skipped.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_open_conversation;
      Button btnOpenConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenConversation == null) {
        break missingId;
      }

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

      id = R.id.tv_chat_merged_message;
      TextView tvChatMergedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMergedMessage == null) {
        break missingId;
      }

      return new KusItemChatMergedBinding((ConstraintLayout) rootView, barrier, btnOpenConversation,
          chatEndImageGuideline, leftLine, rightLine, tvChatMergedMessage);
    }
    // Converts the int id back to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
