/*
 * Binds the trip-profile layout, rooted at a LinearLayout, to nine typed fields. These cover an
 * app bar, a header with profile image, edit control, name and home airport, a menu image, a
 * SwipeableViewPager and a MultiOptionSwitchView. inflate creates the tree and calls bind. bind
 * finds each id in order and throws a NullPointerException naming the first id that finds nothing.
 * Otherwise it builds the instance through the private constructor, and the final fields keep
 * pointing at that one tree.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.MultiOptionSwitchView;
import com.eldevan.mountainview.views.SwipeableViewPager;

public final class FragmentTripProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView editProfile;

  @NonNull
  public final TextView homeAirport;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RelativeLayout profileHeaderContainer;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final SwipeableViewPager tripViewPager;

  @NonNull
  public final MultiOptionSwitchView tripsTypeButtons;

  @NonNull
  public final TextView userName;

  /**
   * Private; only bind creates instances, after checking that every view was found. Parameter
   * order must match the call at the end of bind.
   */
  private FragmentTripProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView editProfile,
      @NonNull TextView homeAirport, @NonNull ImageView menu,
      @NonNull RelativeLayout profileHeaderContainer, @NonNull AppCompatImageView profileImage,
      @NonNull SwipeableViewPager tripViewPager, @NonNull MultiOptionSwitchView tripsTypeButtons,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.editProfile = editProfile;
    this.homeAirport = homeAirport;
    this.menu = menu;
    this.profileHeaderContainer = profileHeaderContainer;
    this.profileImage = profileImage;
    this.tripViewPager = tripViewPager;
    this.tripsTypeButtons = tripsTypeButtons;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false keeps the returned view as the layout's own root for bind. Attaching
    // is done by hand, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Lookups stop at the first null. For example, if appbar, edit_profile and home_airport are
    // found but menu is not, the break leaves id at the menu id and the message names it.
    missingId: {
      id = R.id.appbar;
      // The found view is cast to the declared type, such as AppBarLayout here. An id on a view of
      // another class throws ClassCastException instead of the missing-view error.
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      AppCompatImageView editProfile = rootView.findViewById(id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.home_airport;
      TextView homeAirport = rootView.findViewById(id);
      if (homeAirport == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.profile_header_container;
      RelativeLayout profileHeaderContainer = rootView.findViewById(id);
      if (profileHeaderContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.trip_view_pager;
      SwipeableViewPager tripViewPager = rootView.findViewById(id);
      if (tripViewPager == null) {
        break missingId;
      }

      id = R.id.trips_type_buttons;
      MultiOptionSwitchView tripsTypeButtons = rootView.findViewById(id);
      if (tripsTypeButtons == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new FragmentTripProfileBinding((LinearLayout) rootView, appbar, editProfile,
          homeAirport, menu, profileHeaderContainer, profileImage, tripViewPager, tripsTypeButtons,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
