/*
 * Declares the abstract binding for a banners list item whose only view is a
 * FragmentContainerView, stored once by the constructor; it reports 0 local observable fields to
 * ViewDataBinding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ItemImpossiblyFastBannersBinding extends ViewDataBinding {
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public ItemImpossiblyFastBannersBinding(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
