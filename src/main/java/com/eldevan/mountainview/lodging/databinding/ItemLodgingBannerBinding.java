/*
 * Declares the one view of a lodging banner row, an UntouchableRecyclerView that the layout uses
 * as its root; the constructor sets the field once.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.UntouchableRecyclerView;

public abstract class ItemLodgingBannerBinding extends ViewDataBinding {

    @NonNull
    public final UntouchableRecyclerView remoteUiView;

    public ItemLodgingBannerBinding(Object _bindingComponent, View _root, UntouchableRecyclerView remoteUiView) {
        super(_bindingComponent, _root, 0);
        this.remoteUiView = remoteUiView;
    }
}
