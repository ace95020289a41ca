/*
 * Abstract binding base for the rounded badge layout, keeping its RoundedBadge in mItem.
 * ItemWithRoundedBadgeBindingImpl holds one of these as its included child and calls setItem on
 * it.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge;

public abstract class RoundedBadgeBinding extends ViewDataBinding {

    public RoundedBadge mItem;

    public RoundedBadgeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(RoundedBadge Item);

}
