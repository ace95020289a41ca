/*
 * Declares the binding for the price drop banners layout: the LinearLayout container and a banner
 * list variable, whose setter subclasses implement and whose getter returns the stored field.
 */
package com.eldevan.priceintel.views.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

public abstract class FragmentFlightlistPriceDropBannersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout priceDropBanners;

  public List<FlatAnnouncementBanner> mBanners;

  public FragmentFlightlistPriceDropBannersBinding(Object _bindingComponent, View _root,
      LinearLayout priceDropBanners) {
    // Passes 0 observed fields because the banner list is a plain List, so only setBanners can
    // mark it changed.
    super(_bindingComponent, _root, 0);
    this.priceDropBanners = priceDropBanners;
  }

  public abstract void setBanners(List<FlatAnnouncementBanner> banners);

  public List<FlatAnnouncementBanner> getBanners() {
    return mBanners;
  }
}
