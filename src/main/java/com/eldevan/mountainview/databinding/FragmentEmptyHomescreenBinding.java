/*
 * Binds fragment_empty_homescreen, a RelativeLayout root with an image, a text, a Button and an
 * included title section. The title section is not exposed as a plain view. bind finds its root by
 * view_title and wraps it in a ViewLaunchPageTitleBinding, so callers reach its inner views
 * through viewTitle.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;

public final class FragmentEmptyHomescreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyPhone;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Button getStarted;

  /**
   * This field holds a nested binding, not a View. Its root is the view found under view_title.
   */
  @NonNull
  public final ViewLaunchPageTitleBinding viewTitle;

  private FragmentEmptyHomescreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyPhone, @NonNull TextView emptyText, @NonNull Button getStarted,
      @NonNull ViewLaunchPageTitleBinding viewTitle) {
    this.rootView = rootView;
    this.emptyPhone = emptyPhone;
    this.emptyText = emptyText;
    this.getStarted = getStarted;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyHomescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyHomescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's own root for bind. Attaching is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty_homescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyHomescreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order empty_phone, empty_text, get_started, view_title. The first
      // one that is missing stops bind and is named in the exception.
      id = R.id.empty_phone;
      ImageView emptyPhone = ViewBindings.findChildViewById(rootView, id);
      if (emptyPhone == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.get_started;
      Button getStarted = ViewBindings.findChildViewById(rootView, id);
      if (getStarted == null) {
        break missingId;
      }

      // The included section is first found as a plain View. A missing view_title is therefore
      // reported by name before ViewLaunchPageTitleBinding.bind runs.
      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }
      // Anything thrown by this call propagates out of bind uncaught. The missingId block covers
      // only the four lookups above.
      ViewLaunchPageTitleBinding binding_viewTitle = ViewLaunchPageTitleBinding.bind(viewTitle);

      return new FragmentEmptyHomescreenBinding((RelativeLayout) rootView, emptyPhone, emptyText,
          getStarted, binding_viewTitle);
    }
    // The id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
