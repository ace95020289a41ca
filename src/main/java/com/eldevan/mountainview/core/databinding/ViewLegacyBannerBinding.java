/*
 * Holds the ctaWrapper FrameLayout and message TextView of a legacy banner, along with the
 * LegacyBanner they show. Subclasses must implement setBanner. The constructor stores both views
 * in final fields and passes 0 local observable fields to ViewDataBinding.
 */
package com.eldevan.mountainview.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.banner.LegacyBanner;

public abstract class ViewLegacyBannerBinding extends ViewDataBinding {
  public LegacyBanner mBanner;

  @NonNull
  public final FrameLayout ctaWrapper;

  @NonNull
  public final TextView message;

  public abstract void setBanner(LegacyBanner banner);

  public ViewLegacyBannerBinding(Object _bindingComponent, View _root, FrameLayout ctaWrapper, TextView message) {
    super(_bindingComponent, _root, 0);

    this.ctaWrapper = ctaWrapper;
    this.message = message;
  }
}
