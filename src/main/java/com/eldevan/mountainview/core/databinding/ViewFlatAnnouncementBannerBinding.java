/*
 * Holds the five views of a flat announcement banner, two image views and three text views, along
 * with the FlatAnnouncementBanner they show. Subclasses must implement setBanner. The constructor
 * assigns each view to its final field and passes 0 local observable fields to ViewDataBinding.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner;

public abstract class ViewFlatAnnouncementBannerBinding extends ViewDataBinding {
  public FlatAnnouncementBanner mBanner;

  @NonNull
  public final ImageView bannerButton;

  @NonNull
  public final TextView bannerCtaMessage;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerMessage;

  @NonNull
  public final TextView bannerTitle;

  public abstract void setBanner(FlatAnnouncementBanner banner);

  public ViewFlatAnnouncementBannerBinding(Object _bindingComponent, View _root, ImageView bannerButton, TextView bannerCtaMessage,
      ImageView bannerIcon, TextView bannerMessage, TextView bannerTitle) {
    super(_bindingComponent, _root, 0);

    this.bannerButton = bannerButton;
    this.bannerCtaMessage = bannerCtaMessage;
    this.bannerIcon = bannerIcon;
    this.bannerMessage = bannerMessage;
    this.bannerTitle = bannerTitle;
  }
}
