/*
 * Abstract binding for a trip restrictions cell that holds only a list of per-slice restriction
 * states; the subclass chooses the local field count and passes it straight through.
 */
package com.eldevan.air.views.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.restrictions.SliceRestrictionsState;

import java.util.List;

public abstract class CellTripRestrictionsBinding extends ViewDataBinding {

    public List<SliceRestrictionsState> mState;

    public CellTripRestrictionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(List<SliceRestrictionsState> state);

}
