/*
 * Base binding for the homes cross-sell carousel item that exposes its single ComposeView; passing
 * 0 to the base constructor registers no observable fields, and
 * ItemLodgingHomesCrossSellCarouselBindingImpl extends it.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLodgingHomesCrossSellCarouselBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    public ItemLodgingHomesCrossSellCarouselBinding(Object _bindingComponent, View _root, ComposeView composeView) {
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
    }
}
