/*
 * Binds the views of the kus_item_kb_article_chat_message layout to typed final fields: a
 * ConstraintLayout root holding an avatar, two guidelines, a RecyclerView, a LinearLayout and
 * three TextViews. Both inflate overloads end in bind. bind looks up every required child by id,
 * then either builds the instance through the private constructor or throws an error naming the
 * first absent id. Callers reach the views through the public fields and the root through getRoot.
 * Nothing is looked up again after construction, so the fields keep pointing at the views found at
 * bind time.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

import androidx.viewbinding.ViewBindings;
import rx.exceptions.Exceptions;

public final class KusItemKbArticleChatMessageBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KusAvatarView agentAvatar;

  @NonNull
  public final Guideline chatEndGuideline;

  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final TextView textAiGenerated;

  @NonNull
  public final LinearLayout tvKbArticles;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Private, so instances only come from bind, after every view has been checked for null.
   */
  private KusItemKbArticleChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusAvatarView agentAvatar, @NonNull Guideline chatEndGuideline,
      @NonNull Guideline chatStartGuideline, @NonNull RecyclerView rvArticles,
      @NonNull TextView textAiGenerated, @NonNull LinearLayout tvKbArticles,
      @NonNull TextView tvMessage, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.chatEndGuideline = chatEndGuideline;
    this.chatStartGuideline = chatStartGuideline;
    this.rvArticles = rvArticles;
    this.textAiGenerated = textAiGenerated;
    this.tvKbArticles = tvKbArticles;
    this.tvMessage = tvMessage;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemKbArticleChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemKbArticleChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams built for it, but attaching is left to
    // the next step. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.kus_item_kb_article_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the inflated root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static KusItemKbArticleChatMessageBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then names it in the error.
    int id;
    // Lookups run in a fixed order: avatar, end guideline, start guideline, article list, AI
    // label, KB container, message, timestamp. For example, if the avatar and the end guideline
    // are found but chat_start_guideline is not, the block exits with id equal to
    // R.id.chat_start_guideline, and the later views are never searched.
    missingId: {
      id = R.id.agent_avatar;
      KusAvatarView agentAvatar = (KusAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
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

      id = R.id.rv_articles;
      RecyclerView rvArticles = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.text_ai_generated;
      TextView textAiGenerated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAiGenerated == null) {
        break missingId;
      }

      id = R.id.tv_kb_articles;
      LinearLayout tvKbArticles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvKbArticles == null) {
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

      // Reached only when all eight lookups succeeded. The cast requires rootView to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new KusItemKbArticleChatMessageBinding((ConstraintLayout) rootView, agentAvatar,
          chatEndGuideline, chatStartGuideline, rvArticles, textAiGenerated, tvKbArticles,
          tvMessage, tvTimestamp);
    }
    // getResourceName turns the int id into its "package:id/name" form; the message ends in
    // id/tv_timestamp when only the timestamp is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
