package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

import java.util.List;

/**
 * Holds the banner container of fragment_flightlist_best_price_banners, which is the layout root.
 * The generated subclass implements setBanners and keeps the value in mBanners.
 */
public abstract class FragmentFlightlistBestPriceBannersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout priceDropBanners;

  @Nullable
  public List<FlatAnnouncementBanner> mBanners;

  public FragmentFlightlistBestPriceBannersBinding(Object _bindingComponent, View _root,
      LinearLayout priceDropBanners) {
    super(_bindingComponent, _root, 0);
    this.priceDropBanners = priceDropBanners;
  }

  public abstract void setBanners(@Nullable List<FlatAnnouncementBanner> banners);

  @Nullable
  public List<FlatAnnouncementBanner> getBanners() {
    return mBanners;
  }
}
