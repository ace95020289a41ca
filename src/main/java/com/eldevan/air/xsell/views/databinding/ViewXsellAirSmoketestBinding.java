package com.eldevan.air.xsell.views.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.xsell.views.smokeTestBanner.XSellPredictionBannerState;

/**
 * Binding for view_xsell_air_smoketest with one variable, xSellBannerState: whether the banner
 * shows and what a tap on it does.
 */
public abstract class ViewXsellAirSmoketestBinding extends ViewDataBinding {
    @Bindable
    protected XSellPredictionBannerState mXSellBannerState;

    protected ViewXsellAirSmoketestBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Nullable
    public XSellPredictionBannerState getXSellBannerState() {
        return this.mXSellBannerState;
    }

    public abstract void setXSellBannerState(@Nullable XSellPredictionBannerState xSellBannerState);
}
