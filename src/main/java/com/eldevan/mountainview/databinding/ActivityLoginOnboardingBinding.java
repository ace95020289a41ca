/*
 * Holds typed references to the views of the login onboarding layout. inflate builds the view tree
 * and passes its root to bind. bind finds each required child by id, in a fixed order, and stops
 * at the first one that is missing, throwing an error that names its resource. Only bind calls the
 * private constructor, so every instance has all ten references non-null.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.RelativeLayoutPercentMargin;
import com.eldevan.mountainview.views.ViewPagerIndicator;

public final class ActivityLoginOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final RelativeLayoutPercentMargin phoneContainer;

  @NonNull
  public final ViewPager phoneContentViewPager;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final FrameLayout submitButtonFrame;

  @NonNull
  public final ViewPager textViewPager;

  /**
   * This field is typed as a plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  @NonNull
  public final Guideline viewPagerIndicatorGuideline;

  /**
   * This is private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityLoginOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline halfScreenGuideline, @NonNull RelativeLayoutPercentMargin phoneContainer,
      @NonNull ViewPager phoneContentViewPager, @NonNull ImageView phoneImage,
      @NonNull Button signInButton, @NonNull FrameLayout submitButtonFrame,
      @NonNull ViewPager textViewPager, @NonNull View toolbar,
      @NonNull ViewPagerIndicator viewPagerIndicator,
      @NonNull Guideline viewPagerIndicatorGuideline) {
    this.rootView = rootView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.phoneContainer = phoneContainer;
    this.phoneContentViewPager = phoneContentViewPager;
    this.phoneImage = phoneImage;
    this.signInButton = signInButton;
    this.submitButtonFrame = submitButtonFrame;
    this.textViewPager = textViewPager;
    this.toolbar = toolbar;
    this.viewPagerIndicator = viewPagerIndicator;
    this.viewPagerIndicatorGuideline = viewPagerIndicatorGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind always gets the layout
    // root; inflating with attach true would return the parent. A null parent with attachToParent
    // true throws here.
    View root = inflater.inflate(R.layout.activity_login_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break jumps past the return to the error code, with id still holding the lookup that
    // failed. For example, if phoneImage is missing, id is R.id.phoneImage, and the views already
    // found are discarded.
    missingId: {
      id = R.id.halfScreenGuideline;
      // findViewById searches the root and its descendants and returns the first match.
      Guideline halfScreenGuideline = rootView.findViewById(id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      RelativeLayoutPercentMargin phoneContainer = rootView.findViewById(id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneContentViewPager;
      ViewPager phoneContentViewPager = rootView.findViewById(id);
      if (phoneContentViewPager == null) {
        break missingId;
      }

      id = R.id.phoneImage;
      ImageView phoneImage = rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.signInButton;
      Button signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.submitButtonFrame;
      FrameLayout submitButtonFrame = rootView.findViewById(id);
      if (submitButtonFrame == null) {
        break missingId;
      }

      id = R.id.textViewPager;
      ViewPager textViewPager = rootView.findViewById(id);
      if (textViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicator;
      ViewPagerIndicator viewPagerIndicator = rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicatorGuideline;
      Guideline viewPagerIndicatorGuideline = rootView.findViewById(id);
      if (viewPagerIndicatorGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityLoginOnboardingBinding((ConstraintLayout) rootView, halfScreenGuideline,
          phoneContainer, phoneContentViewPager, phoneImage, signInButton, submitButtonFrame,
          textViewPager, toolbar, viewPagerIndicator, viewPagerIndicatorGuideline);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/signInButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
