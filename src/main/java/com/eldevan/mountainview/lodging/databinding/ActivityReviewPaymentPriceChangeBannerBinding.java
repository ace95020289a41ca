/*
 * Holds the three views of the price change banner layout and the banner info bound to them, and
 * offers static ways to inflate or bind that layout. Both inflate overloads and both bind
 * overloads end in a library call that takes R.layout.activity_review_payment_price_change_banner
 * and returns the concrete binding for it. setBanner is left to that subclass, which records the
 * info and schedules the rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.payment.viewmodel.PriceChangeBannerInfo;

/**
 * Price change banner of the review payment screen: its text, colour and dismiss button come from
 * the banner info.
 */
public abstract class ActivityReviewPaymentPriceChangeBannerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout priceChangeBanner;
    @NonNull
    public final ImageView priceChangeDismiss;
    @NonNull
    public final TextView priceChangeText;

    /**
     * Holds the last banner info given to setBanner and is null until one is set; getBanner reads
     * it back without rebinding.
     */
    public PriceChangeBannerInfo mBanner;

    protected ActivityReviewPaymentPriceChangeBannerBinding(Object _bindingComponent, View _root,
            LinearLayout priceChangeBanner, ImageView priceChangeDismiss, TextView priceChangeText) {
        // Zero observed local fields means a change inside the banner info is not watched, so the
        // views follow only a new setBanner call.
        super(_bindingComponent, _root, 0);
        this.priceChangeBanner = priceChangeBanner;
        this.priceChangeDismiss = priceChangeDismiss;
        this.priceChangeText = priceChangeText;
    }

    public abstract void setBanner(@Nullable PriceChangeBannerInfo banner);

    @Nullable
    public PriceChangeBannerInfo getBanner() {
        return mBanner;
    }

    @NonNull
    public static ActivityReviewPaymentPriceChangeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReviewPaymentPriceChangeBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReviewPaymentPriceChangeBannerBinding>inflateInternal(inflater, R.layout.activity_review_payment_price_change_banner, root, attachToRoot, component);
    }

    public static ActivityReviewPaymentPriceChangeBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReviewPaymentPriceChangeBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from the banner layout.
        return (ActivityReviewPaymentPriceChangeBannerBinding) bind(component, view, R.layout.activity_review_payment_price_change_banner);
    }
}
