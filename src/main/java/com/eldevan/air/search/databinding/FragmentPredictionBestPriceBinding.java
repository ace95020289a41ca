/*
 * Declares the abstract binding for the prediction best-price view, holding the bound prediction
 * State in mState and leaving setState, which applies it, to a subclass.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.search.common.bestprice.prediction.State;

public abstract class FragmentPredictionBestPriceBinding extends ViewDataBinding {
    public State mState;

    public FragmentPredictionBestPriceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setState(@Nullable State state);
}
