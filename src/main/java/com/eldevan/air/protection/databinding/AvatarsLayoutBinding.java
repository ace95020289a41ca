/*
 * Abstract binding for the avatars layout that holds the LiveData of the loaded traveler state;
 * the subclass implements setState and observes that LiveData in slot 0.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.State;

public abstract class AvatarsLayoutBinding extends ViewDataBinding {
    public LiveData<State.Loaded> mState;

    public abstract void setState(LiveData<State.Loaded> state);

    public AvatarsLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
