/*
 * Abstract binding base for a banner with a counterBadge text view; it holds the badge text and
 * declares setBadgeText, which the implementation uses to store the text and schedule a rebind.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PriceFreezeOctoberSaleBannerBinding extends ViewDataBinding {

  public String mBadgeText;

  @NonNull
  public final TextView counterBadge;

  public PriceFreezeOctoberSaleBannerBinding(View _root, TextView counterBadge,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.counterBadge = counterBadge;
  }

  public abstract void setBadgeText(String badgeText);
}
