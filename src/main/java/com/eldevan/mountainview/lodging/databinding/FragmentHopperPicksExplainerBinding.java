/*
 * Holds the state variable for an explainer layout; the subclass implements setState and binds the
 * state's close callback.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks.HopperPicksExplainerView;

public abstract class FragmentHopperPicksExplainerBinding extends ViewDataBinding {
    /**
     * Last state given to setState; may be null.
     */
    public HopperPicksExplainerView.State mState;
    public FragmentHopperPicksExplainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setState(HopperPicksExplainerView.State state);
}
