/*
 * Binds the watch_list_action_sheet layout, a LinearLayout root holding two required TextViews.
 * inflate builds the tree and passes its root to bind. bind looks up each TextView by id and
 * throws naming the first id it cannot find; otherwise it returns a binding with both fields set.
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
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class WatchListActionSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView watchListSeePrediction;

  @NonNull
  public final TextView watchListStopWatching;

  private WatchListActionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView watchListSeePrediction, @NonNull TextView watchListStopWatching) {
    this.rootView = rootView;
    this.watchListSeePrediction = watchListSeePrediction;
    this.watchListStopWatching = watchListStopWatching;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchListActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchListActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watch_list_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchListActionSheetBinding bind(@NonNull View rootView) {
    // A missing child view leaves its id in "id" and breaks out to the exception below.
    int id;
    missingId: {
      // The resource ids are snake_case while the fields are camelCase. Renaming an id in the
      // layout therefore means changing these R.id references, not the field names.
      id = R.id.watch_list_see_prediction;
      TextView watchListSeePrediction = ViewBindings.findChildViewById(rootView, id);
      if (watchListSeePrediction == null) {
        break missingId;
      }

      id = R.id.watch_list_stop_watching;
      TextView watchListStopWatching = ViewBindings.findChildViewById(rootView, id);
      if (watchListStopWatching == null) {
        break missingId;
      }

      return new WatchListActionSheetBinding((LinearLayout) rootView, watchListSeePrediction,
          watchListStopWatching);
    }
    // getResourceName yields the full package:type/entry name, so the message shows
    // watch_list_see_prediction or watch_list_stop_watching instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
