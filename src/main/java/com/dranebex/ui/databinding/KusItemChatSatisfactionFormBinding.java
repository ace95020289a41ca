/*
 * Holds typed references to the views of the satisfaction-form chat item: an avatar, a
 * change-feedback button, two guidelines, a divider, an inner satisfaction layout, several text
 * views and a nested binding for an included rating layout. Either inflate overload builds the
 * layout and passes its root to bind. bind resolves each child once, stopping at the first missing
 * one, and hands them all to the private constructor. The nested rating binding is built partway
 * through bind, between the divider lookup and the satisfaction-layout lookup.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;

public final class KusItemChatSatisfactionFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KusAvatarView agentAvatar;

  @NonNull
  public final Button btnChangeFeedback;

  @NonNull
  public final Guideline chatEndGuideline;

  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final View divider;

  /**
   * Holds a nested binding, not a view; the included rating layout's children are reached through
   * it.
   */
  @NonNull
  public final KusItemSatisfactionRatingBinding ratingLayout;

  /**
   * Container found by id below the root; it is a separate object from rootView, though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout satisfactionLayout;

  @NonNull
  public final TextView tvHighLabel;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvLowLabel;

  @NonNull
  public final TextView tvRatingPrompt;

  @NonNull
  public final TextView tvTimestamp;

  private KusItemChatSatisfactionFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull KusAvatarView agentAvatar, @NonNull Button btnChangeFeedback,
      @NonNull Guideline chatEndGuideline, @NonNull Guideline chatStartGuideline,
      @NonNull View divider, @NonNull KusItemSatisfactionRatingBinding ratingLayout,
      @NonNull ConstraintLayout satisfactionLayout, @NonNull TextView tvHighLabel,
      @NonNull TextView tvIntroduction, @NonNull TextView tvLowLabel,
      @NonNull TextView tvRatingPrompt, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.agentAvatar = agentAvatar;
    this.btnChangeFeedback = btnChangeFeedback;
    this.chatEndGuideline = chatEndGuideline;
    this.chatStartGuideline = chatStartGuideline;
    this.divider = divider;
    this.ratingLayout = ratingLayout;
    this.satisfactionLayout = satisfactionLayout;
    this.tvHighLabel = tvHighLabel;
    this.tvIntroduction = tvIntroduction;
    this.tvLowLabel = tvLowLabel;
    this.tvRatingPrompt = tvRatingPrompt;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KusItemChatSatisfactionFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemChatSatisfactionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.kus_item_chat_satisfaction_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusItemChatSatisfactionFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first so a break leaves the missing view's id in place; if divider is
    // absent, the rating layout, inner layout and text views are never searched.
    missingId: {
      id = R.id.agent_avatar;
      KusAvatarView agentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (agentAvatar == null) {
        break missingId;
      }

      id = R.id.btn_change_feedback;
      Button btnChangeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFeedback == null) {
        break missingId;
      }

      id = R.id.chat_end_guideline;
      Guideline chatEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatEndGuideline == null) {
        break missingId;
      }

      id = R.id.chat_start_guideline;
      Guideline chatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      // Looked up as a plain View because only its children are used, through the nested binding
      // built next.
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before tv_high_label
      // and the later ids are checked.
      KusItemSatisfactionRatingBinding binding_ratingLayout = KusItemSatisfactionRatingBinding.bind(ratingLayout);

      id = R.id.satisfaction_layout;
      ConstraintLayout satisfactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (satisfactionLayout == null) {
        break missingId;
      }

      id = R.id.tv_high_label;
      TextView tvHighLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHighLabel == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_low_label;
      TextView tvLowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLowLabel == null) {
        break missingId;
      }

      id = R.id.tv_rating_prompt;
      TextView tvRatingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingPrompt == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // All twelve lookups succeeded; rootView itself must still be a ConstraintLayout or this
      // cast throws.
      return new KusItemChatSatisfactionFormBinding((ConstraintLayout) rootView, agentAvatar,
          btnChangeFeedback, chatEndGuideline, chatStartGuideline, divider, binding_ratingLayout,
          satisfactionLayout, tvHighLabel, tvIntroduction, tvLowLabel, tvRatingPrompt, tvTimestamp);
    }
    // Reports the missing view by its full resource name, ending in id/divider for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
