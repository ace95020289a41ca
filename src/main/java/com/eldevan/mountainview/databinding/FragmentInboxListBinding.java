/*
 * Wraps a layout whose root view is itself the topics list. inflate builds the tree and bind
 * checks and casts that root, with no child lookups. Both the root field and the list field end up
 * pointing to the same RecyclerView object.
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

public final class FragmentInboxListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView fragmentInboxTopicsList;

  private FragmentInboxListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView fragmentInboxTopicsList) {
    this.rootView = rootView;
    this.fragmentInboxTopicsList = fragmentInboxTopicsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflate keeps the returned view the list itself instead of the
    // parent.
    View root = inflater.inflate(R.layout.fragment_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxListBinding bind(@NonNull View rootView) {
    // The explicit check gives an error named "rootView" despite the non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the topics list.
    RecyclerView fragmentInboxTopicsList = (RecyclerView) rootView;

    // The same object fills both fields, so getRoot and fragmentInboxTopicsList are the same view.
    return new FragmentInboxListBinding((RecyclerView) rootView, fragmentInboxTopicsList);
  }
}
