/*
 * Declares the fare detail screen's four bound views, set once by the constructor, and the loaded
 * state that a subclass stores through setState and getState returns.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.search.faredetail.FareTypeSelectionView;
import com.eldevan.air.search.faredetail.State;

/**
 * Fare detail screen: the select-fare button and its overlay, the fare pager and the fare type
 * switch above it. state is a plain value, set through setState.
 */
public abstract class ActivityFareDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fareDetailCtaButton;

  @NonNull
  public final FrameLayout fareDetailCtaButtonOverlay;

  @NonNull
  public final ViewPager2 fareDetailViewPager;

  @NonNull
  public final FareTypeSelectionView fareDetailsFareTypeSelectionView;

  @Nullable
  public State.Loaded mState;

  public ActivityFareDetailBinding(Object _bindingComponent, View _root,
      MaterialButton fareDetailCtaButton, FrameLayout fareDetailCtaButtonOverlay,
      ViewPager2 fareDetailViewPager, FareTypeSelectionView fareDetailsFareTypeSelectionView) {
    // Passes zero observed fields to the base, so a change inside the state reaches the views only
    // when setState is called again.
    super(_bindingComponent, _root, 0);
    this.fareDetailCtaButton = fareDetailCtaButton;
    this.fareDetailCtaButtonOverlay = fareDetailCtaButtonOverlay;
    this.fareDetailViewPager = fareDetailViewPager;
    this.fareDetailsFareTypeSelectionView = fareDetailsFareTypeSelectionView;
  }

  public abstract void setState(@Nullable State.Loaded state);

  @Nullable
  public State.Loaded getState() {
    return mState;
  }
}
