/*
 * Inflates or wraps the kus_appbar_conversation layout, rooted in a KusCollapsibleToolbar, and
 * exposes its greeting, title and waiting texts, an ImageView and an avatar as typed fields. Both
 * inflate overloads feed bind, which finds five children by id in order and, if any is missing,
 * throws naming the first absent one. motionLayout and getRoot return the same root object.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;
import com.dranebex.ui.ui.customviews.KusAvatarView;
import com.dranebex.ui.ui.customviews.KusCollapsibleToolbar;

public final class KusAppbarConversationBinding implements ViewBinding {
  @NonNull
  private final KusCollapsibleToolbar rootView;

  @NonNull
  public final TextView greeting;

  @NonNull
  public final ImageView min;

  /**
   * Set from a cast of the root, not from a lookup, so it is never a separate child view.
   */
  @NonNull
  public final KusCollapsibleToolbar motionLayout;

  @NonNull
  public final KusAvatarView teamAvatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView waiting;

  private KusAppbarConversationBinding(@NonNull KusCollapsibleToolbar rootView,
      @NonNull TextView greeting, @NonNull ImageView min,
      @NonNull KusCollapsibleToolbar motionLayout, @NonNull KusAvatarView teamAvatar,
      @NonNull TextView title, @NonNull TextView waiting) {
    this.rootView = rootView;
    this.greeting = greeting;
    this.min = min;
    this.motionLayout = motionLayout;
    this.teamAvatar = teamAvatar;
    this.title = title;
    this.waiting = waiting;
  }

  @Override
  @NonNull
  public KusCollapsibleToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static KusAppbarConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KusAppbarConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; the view is attached below only when
    // asked, and parent must then not be null.
    View root = inflater.inflate(R.layout.kus_appbar_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KusAppbarConversationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Checks run greeting, min, teamAvatar, title, waiting; with min and waiting both absent, the
    // thrown message names min.
    missingId: {
      id = R.id.greeting;
      TextView greeting = ViewBindings.findChildViewById(rootView, id);
      if (greeting == null) {
        break missingId;
      }

      id = R.id.min;
      ImageView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      // This cast has no null check; a root of any other type throws ClassCastException rather
      // than the missing-view exception.
      KusCollapsibleToolbar motionLayout = (KusCollapsibleToolbar) rootView;

      id = R.id.teamAvatar;
      KusAvatarView teamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.waiting;
      TextView waiting = ViewBindings.findChildViewById(rootView, id);
      if (waiting == null) {
        break missingId;
      }

      return new KusAppbarConversationBinding((KusCollapsibleToolbar) rootView, greeting, min,
          motionLayout, teamAvatar, title, waiting);
    }
    // Reached only through a break, so id is the id that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
