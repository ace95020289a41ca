/*
 * Binds the notifications screen layout, a LinearLayout root with one required FrameLayout child,
 * activity_notifications_content. Both inflate overloads end in bind, which looks up that single
 * child and either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityNotificationsContent;

  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityNotificationsContent) {
    this.rootView = rootView;
    this.activityNotificationsContent = activityNotificationsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // With a single lookup, id always holds R.id.activity_notifications_content when the block is
    // left by break.
    missingId: {
      id = R.id.activity_notifications_content;
      FrameLayout activityNotificationsContent = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationsContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or ClassCastException is thrown
      // after the child lookup has passed.
      return new ActivityNotificationsBinding((LinearLayout) rootView,
          activityNotificationsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
