package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the stays price comparison banner row: a ComposeView that the view holder fills with the banner.
 * It declares no variables.
 */
public abstract class ItemStaysPriceComparisonBannerBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    public ItemStaysPriceComparisonBannerBinding(Object _bindingComponent, View _root, ComposeView composeView) {
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
    }
}
