/*
 * Base binding for the homes cross-sell item that exposes its single ComposeView; the 0 passed to
 * the base constructor means no observable fields are tracked.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLodgingHomesCrossSellBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeView;

    public ItemLodgingHomesCrossSellBinding(Object _bindingComponent, View _root, ComposeView composeView) {
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
    }
}
