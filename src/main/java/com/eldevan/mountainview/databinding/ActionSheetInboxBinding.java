/*
 * Binds the action_sheet_inbox layout. inflate creates the view tree and bind checks that both
 * TextViews exist, returning them as public fields beside the LinearLayout root. If a view is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class ActionSheetInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionSheetInboxRemoveFromList;

  @NonNull
  public final TextView actionSheetInboxToggleWatching;

  /**
   * Private, so instances come only from bind once both lookups have succeeded.
   */
  private ActionSheetInboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionSheetInboxRemoveFromList,
      @NonNull TextView actionSheetInboxToggleWatching) {
    this.rootView = rootView;
    this.actionSheetInboxRemoveFromList = actionSheetInboxRemoveFromList;
    this.actionSheetInboxToggleWatching = actionSheetInboxToggleWatching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand when attachToParent is true,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.action_sheet_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetInboxBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in field order, so with both views absent the error names the
      // remove-from-list id.
      id = R.id.action_sheet_inbox_remove_from_list;
      TextView actionSheetInboxRemoveFromList = rootView.findViewById(id);
      if (actionSheetInboxRemoveFromList == null) {
        break missingId;
      }

      id = R.id.action_sheet_inbox_toggle_watching;
      TextView actionSheetInboxToggleWatching = rootView.findViewById(id);
      if (actionSheetInboxToggleWatching == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActionSheetInboxBinding((LinearLayout) rootView, actionSheetInboxRemoveFromList,
          actionSheetInboxToggleWatching);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
