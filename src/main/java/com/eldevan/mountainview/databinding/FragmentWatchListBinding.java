/*
 * Binds the watch list layout, whose root view is itself the RecyclerView. bind performs no child
 * lookup. It casts the root and stores it twice, as the root and as watchList, so both refer to
 * the same object.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eldevan.mountainview.R;

public final class FragmentWatchListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView watchList;

  /**
   * rootView and watchList are always the same instance, because bind passes one view for both.
   */
  private FragmentWatchListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView watchList) {
    this.rootView = rootView;
    this.watchList = watchList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchListBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException named rootView before
    // the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a RecyclerView. No id is checked,
    // because the root itself is the list.
    RecyclerView watchList = (RecyclerView) rootView;

    return new FragmentWatchListBinding((RecyclerView) rootView, watchList);
  }
}
