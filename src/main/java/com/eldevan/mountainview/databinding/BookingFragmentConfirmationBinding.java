/*
 * Declares the binding for the booking confirmation screen: five view fields that callers can
 * reach directly, and two variables, ctaBanner and homesCrossSellData, whose values feed the
 * banner views. The subclass implements both setters and hands in the views from its bindings
 * array. The last argument to the parent constructor is zero because neither variable is observed
 * for field changes.
 */
package com.eldevan.mountainview.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.book.views.models.XSellConfirmationBanner;
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellBannerData;

public abstract class BookingFragmentConfirmationBinding extends ViewDataBinding {
    /**
     * The View affected by this binding.
     */
    @NonNull
    public final LinearLayout bannerCTAs;

    /**
     * The View affected by this binding.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * The View affected by this binding.
     */
    @NonNull
    public final CoordinatorLayout confirmItineraryLayout;

    /**
     * The View affected by this binding.
     */
    @NonNull
    public final ComposeView homesXSellBanner;

    /**
     * The View affected by this binding.
     */
    @NonNull
    public final TextView hotelsXSellBannerLabel;

    // Variable name: ctaBanner
    public XSellConfirmationBanner mCtaBanner;
    /**
     * Setting this drives the CTA container, its label, its illustration and its message in the
     * subclass.
     */
    public abstract void setCtaBanner(XSellConfirmationBanner ctaBanner);

    // Variable name: homesCrossSellData
    public CrossSellBannerData mHomesCrossSellData;
    /**
     * Setting this rebinds only the homes cross-sell ComposeView.
     */
    public abstract void setHomesCrossSellData(CrossSellBannerData homesCrossSellData);

    public BookingFragmentConfirmationBinding(Object bindingComponent, View root
            , LinearLayout bannerCTAs
            , ComposeView composeView
            , CoordinatorLayout confirmItineraryLayout
            , ComposeView homesXSellBanner
            , TextView hotelsXSellBannerLabel) {
        super(bindingComponent, root, 0);
        this.bannerCTAs = bannerCTAs;
        this.composeView = composeView;
        this.confirmItineraryLayout = confirmItineraryLayout;
        this.homesXSellBanner = homesXSellBanner;
        this.hotelsXSellBannerLabel = hotelsXSellBannerLabel;
    }
}
