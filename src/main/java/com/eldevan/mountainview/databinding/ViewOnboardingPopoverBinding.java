/*
 * Binds the onboarding popover layout, whose RelativeLayout root holds the app's
 * DownwardTrianglePopupView. inflate builds it detached and optionally adds it to a parent; bind
 * requires the popup view by id and throws naming that id if it is missing.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.DownwardTrianglePopupView;

public final class ViewOnboardingPopoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DownwardTrianglePopupView triangleText;

  private ViewOnboardingPopoverBinding(@NonNull RelativeLayout rootView,
      @NonNull DownwardTrianglePopupView triangleText) {
    this.rootView = rootView;
    this.triangleText = triangleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_onboarding_popover, parent, false);
    // A true flag with a null parent throws at addView after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingPopoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.triangle_text;
      DownwardTrianglePopupView triangleText = ViewBindings.findChildViewById(rootView, id);
      if (triangleText == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root that is not a RelativeLayout
      // surfaces as ClassCastException rather than the missing-view error.
      return new ViewOnboardingPopoverBinding((RelativeLayout) rootView, triangleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
