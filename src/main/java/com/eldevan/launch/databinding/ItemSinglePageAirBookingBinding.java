package com.eldevan.launch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem;
import com.eldevan.mountainview.core.databinding.ViewFlatAnnouncementBannerBinding;

/**
 * Base binding for the item_single_page_air_booking layout: the homes cross-sell host and the
 * included travel credit banner, whose binding is the one observed local field.
 */
public abstract class ItemSinglePageAirBookingBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView homesXSellContainer;

  @NonNull
  public final ViewFlatAnnouncementBannerBinding travelCreditBanner;

  protected ItemSinglePageAirBookingBinding(Object _bindingComponent, View _root,
      ComposeView homesXSellContainer, ViewFlatAnnouncementBannerBinding travelCreditBanner) {
    super(_bindingComponent, _root, 1);
    this.homesXSellContainer = homesXSellContainer;
    this.travelCreditBanner = travelCreditBanner;
  }

  @Bindable
  protected SinglePageItem.AirBooking mItem;

  public abstract void setItem(SinglePageItem.AirBooking item);

  public SinglePageItem.AirBooking getItem() {
    return mItem;
  }
}
