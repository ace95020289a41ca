/*
 * Binds activity_launch_page: a RelativeLayout root holding a FrameLayout container, a
 * BottomNavigationView and a SwipeableViewPager. inflate builds the tree and hands it to bind.
 * bind finds the three children by id and stops with a NullPointerException naming the first that
 * is absent.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.SwipeableViewPager;

public final class ActivityLaunchPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final SwipeableViewPager routeFunnelPager;

  private ActivityLaunchPageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull BottomNavigationView navigationView,
      @NonNull SwipeableViewPager routeFunnelPager) {
    this.rootView = rootView;
    this.container = container;
    this.navigationView = navigationView;
    this.routeFunnelPager = routeFunnelPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand when attachToParent is true, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launch_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchPageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order container, navigationView, route_funnel_pager, so the error names the
      // first absent one.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // The routeFunnelPager field is looked up under the id route_funnel_pager.
      id = R.id.route_funnel_pager;
      SwipeableViewPager routeFunnelPager = rootView.findViewById(id);
      if (routeFunnelPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityLaunchPageBinding((RelativeLayout) rootView, container, navigationView,
          routeFunnelPager);
    }
    // For example, if only navigationView is absent, id still holds R.id.navigationView and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
