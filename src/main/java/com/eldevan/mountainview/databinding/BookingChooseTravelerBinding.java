/*
 * Declares the binding for the choose-traveler layout: it exposes the included banner binding and
 * a topBanner variable whose setter the subclass implements.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.core.databinding.ViewSimpleBannerBinding;
import com.eldevan.mountainview.views.banner.SimpleBanner;

public abstract class BookingChooseTravelerBinding extends ViewDataBinding {
    /**
     * The View affected by this binding.
     */
    @NonNull
    public final ViewSimpleBannerBinding banner;

    // Variable name: topBanner
    public SimpleBanner mTopBanner;
    public abstract void setTopBanner(SimpleBanner topBanner);

    public BookingChooseTravelerBinding(Object bindingComponent, View root
            , ViewSimpleBannerBinding banner) {
        // The last argument reserves one observable field slot, which the subclass uses to watch
        // the included banner binding.
        super(bindingComponent, root, 1);
        this.banner = banner;
    }
}
