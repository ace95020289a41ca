/*
 * Gives typed access to the views of the agent-typing list item, a ConstraintLayout that holds a
 * guideline, a dot indicator, a footer group with an image and text, and an avatar. inflate builds
 * the tree from R.layout.kus_item_agent_typing, attaches it only on request, and calls bind. bind
 * resolves all six children by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusDotIndicator;

public final class KusItemAgentTypingBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline and Group are ConstraintLayout helper views; they are looked up by id and must be
   * present just like visible children.
   */
  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final KusDotIndicator dotIndicator;

  @NonNull
  public final Group footer;

  @NonNull
  public final AppCompatImageView footerLeftImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final KusAvatarView kusTypingAvatar;

  /**
   * Private; reached only from bind once all six lookups have succeeded.
   */
  private KusItemAgentTypingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline chatStartGuideline, @NonNull KusDotIndicator dotIndicator,
      @NonNull Group footer, @NonNull AppCompatImageView footerLeftImage,
      @NonNull TextView footerText, @NonNull KusAvatarView kusTypingAvatar) {
    this.rootView = rootView;
    this.chatStartGuideline = chatStartGuideline;
    this.dotIndicator = dotIndicator;
    this.footer = footer;
    this.footerLeftImage = footerLeftImage;
    this.footerText = footerText;
    this.kusTypingAvatar = kusTypingAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params.
   */
  @NonNull
  public static KusItemAgentTypingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusItemAgentTypingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false yields parent-derived layout params without adding the view;
    // attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.kus_item_agent_typing, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every one of the six ids must resolve, or no binding is returned.
   */
  @NonNull
  public static KusItemAgentTypingBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // id is written before each lookup, so at a break it holds the missing one; for example, a
    // layout without footer_text fails after the guideline, dot indicator, footer group and image
    // were found.
    missingId: {
      id = R.id.chat_start_guideline;
      Guideline chatStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatStartGuideline == null) {
        break missingId;
      }

      id = R.id.dot_indicator;
      KusDotIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.footer;
      Group footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_left_image;
      AppCompatImageView footerLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (footerLeftImage == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.kus_typing_avatar;
      KusAvatarView kusTypingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (kusTypingAvatar == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new KusItemAgentTypingBinding((ConstraintLayout) rootView, chatStartGuideline,
          dotIndicator, footer, footerLeftImage, footerText, kusTypingAvatar);
    }
    // Builds a readable message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
