/*
 * Binds one inbox topic row, a LinearLayout holding a title, body and footer text, a red-dot image
 * and a see-more button. inflate builds a row and calls bind. bind checks the five ids in order
 * and throws a NullPointerException naming the first one it cannot find. Otherwise it returns an
 * instance whose fields stay fixed to that row's views.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class InboxTopicsListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button inboxSeeMoreButton;

  @NonNull
  public final TextView inboxTopicListBody;

  @NonNull
  public final TextView inboxTopicListFooter;

  @NonNull
  public final ImageView inboxTopicListRedDot;

  @NonNull
  public final TextView inboxTopicListTitle;

  /**
   * Private; instances come only from bind, which has already checked each view for null. The
   * three TextView parameters sit next to each other in a fixed order that the call in bind must
   * follow.
   */
  private InboxTopicsListRowBinding(@NonNull LinearLayout rootView,
      @NonNull Button inboxSeeMoreButton, @NonNull TextView inboxTopicListBody,
      @NonNull TextView inboxTopicListFooter, @NonNull ImageView inboxTopicListRedDot,
      @NonNull TextView inboxTopicListTitle) {
    this.rootView = rootView;
    this.inboxSeeMoreButton = inboxSeeMoreButton;
    this.inboxTopicListBody = inboxTopicListBody;
    this.inboxTopicListFooter = inboxTopicListFooter;
    this.inboxTopicListRedDot = inboxTopicListRedDot;
    this.inboxTopicListTitle = inboxTopicListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxTopicsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent-based layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxTopicsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it. Attach stays false so bind
    // gets the row root, and the row is added by hand only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.inbox_topics_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxTopicsListRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The see-more button is checked first and the title last. If both are missing, the message
    // names inbox_see_more_button, because the first null ends the block.
    missingId: {
      id = R.id.inbox_see_more_button;
      // The result is cast to Button; a view under this id that is not a Button throws
      // ClassCastException rather than the missing-view error.
      Button inboxSeeMoreButton = rootView.findViewById(id);
      if (inboxSeeMoreButton == null) {
        break missingId;
      }

      id = R.id.inbox_topic_list_body;
      TextView inboxTopicListBody = rootView.findViewById(id);
      if (inboxTopicListBody == null) {
        break missingId;
      }

      id = R.id.inbox_topic_list_footer;
      TextView inboxTopicListFooter = rootView.findViewById(id);
      if (inboxTopicListFooter == null) {
        break missingId;
      }

      id = R.id.inbox_topic_list_red_dot;
      ImageView inboxTopicListRedDot = rootView.findViewById(id);
      if (inboxTopicListRedDot == null) {
        break missingId;
      }

      id = R.id.inbox_topic_list_title;
      TextView inboxTopicListTitle = rootView.findViewById(id);
      if (inboxTopicListTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new InboxTopicsListRowBinding((LinearLayout) rootView, inboxSeeMoreButton,
          inboxTopicListBody, inboxTopicListFooter, inboxTopicListRedDot, inboxTopicListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
