/*
 * Declares the slice confirmation screen's bound views, fixed once at construction, and the
 * variables that a subclass stores through the abstract setters. Only state and banners have
 * getters here. topBanner is held in a public field, and the time formatter has no field in this
 * class.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.air.search.confirmation.State;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;
import com.eldevan.mountainview.views.banner.LegacyBanner;

import java.util.List;

/**
 * Slice confirmation screen: the confirm and price-freeze buttons, the header message views and the
 * toolbar. topBanner and state are LiveData, observed under local field ids 0 and 1.
 */
public abstract class ActivityConfirmationSliceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmFlightSelection;

  @NonNull
  public final MaterialButton confirmPriceFreeze;

  @NonNull
  public final TextView headerMessageDetail;

  @NonNull
  public final ImageView headerMessageIcon;

  @NonNull
  public final TextView headerMessageTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @Nullable
  public LiveData<LegacyBanner> mTopBanner;

  @Nullable
  public LiveData<State.Loaded> mState;

  /**
   * A plain list rather than LiveData, so it takes none of the observer slots.
   */
  @Nullable
  public List<FlatAnnouncementBanner> mBanners;

  public ActivityConfirmationSliceBinding(Object _bindingComponent, View _root,
      MaterialButton confirmFlightSelection, MaterialButton confirmPriceFreeze,
      TextView headerMessageDetail, ImageView headerMessageIcon, TextView headerMessageTitle,
      MaterialToolbar toolbar) {
    // Reserves one listener slot per observed field, so this number has to stay equal to the count
    // of LiveData variables the subclass observes.
    super(_bindingComponent, _root, 2);
    this.confirmFlightSelection = confirmFlightSelection;
    this.confirmPriceFreeze = confirmPriceFreeze;
    this.headerMessageDetail = headerMessageDetail;
    this.headerMessageIcon = headerMessageIcon;
    this.headerMessageTitle = headerMessageTitle;
    this.toolbar = toolbar;
  }

  /**
   * Takes the LiveData itself rather than a banner, so later values posted to it can reach the
   * views without another call.
   */
  public abstract void setTopBanner(@Nullable LiveData<LegacyBanner> topBanner);

  public abstract void setState(@Nullable LiveData<State.Loaded> state);

  public abstract void setBanners(@Nullable List<FlatAnnouncementBanner> banners);

  public abstract void setTimeFormatter(@Nullable TimeFormatter timeFormatter);

  /**
   * Returns the LiveData wrapper, not its current value; call getValue on it to get the loaded
   * state, which may be null.
   */
  @Nullable
  public LiveData<State.Loaded> getState() {
    return mState;
  }

  @Nullable
  public List<FlatAnnouncementBanner> getBanners() {
    return mBanners;
  }
}
