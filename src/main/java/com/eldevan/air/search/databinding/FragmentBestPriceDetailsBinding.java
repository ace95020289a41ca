/*
 * Declares the abstract data-binding class for the best-price details view: the bound State is
 * kept in the public field mState, and applying it is left to the subclass that implements
 * setState.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.common.bestprice.view.State;

public abstract class FragmentBestPriceDetailsBinding extends ViewDataBinding {
    public State mState;

    public FragmentBestPriceDetailsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setState(@Nullable State state);
}
