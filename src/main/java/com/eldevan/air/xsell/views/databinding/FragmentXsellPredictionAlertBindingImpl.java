/*
 * Concrete binding for the prediction alert layout: it wires the Button inside the RelativeLayout
 * root to the onCTATap callback of the State held in the LiveData. setState registers the LiveData
 * at observer slot 0 and sets dirty bit 1. A change of the LiveData's value arrives through
 * onFieldChange and onChangeState, which set the same bit. executeBindings reads and clears the
 * flags and, if bit 1 or 2 is set, passes the callback or null to Bindings.onClick.
 */
package com.eldevan.air.xsell.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.eldevan.air.xsell.views.BR;
import com.eldevan.air.xsell.views.smokeTestBanner.State;
import com.eldevan.databinding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentXsellPredictionAlertBindingImpl extends FragmentXsellPredictionAlertBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final Button mboundView1;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeState((LiveData) obj, i2);
    }

    public FragmentXsellPredictionAlertBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the 2 views into an array, index 0 the root and index 1 the button;
        // sViewsWithIds is null, so no view is looked up by id.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentXsellPredictionAlertBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 passed up is the number of observable slots, matching the single LiveData
        // registered at slot 0.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) objArr[1];
        this.mboundView1.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit; with bit 1 for state it forms the mask 3 tested in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (BR.state != i) {
            return false;
        }
        setState((LiveData) obj);
        return true;
    }

    @Override // com.eldevan.air.xsell.views.databinding.FragmentXsellPredictionAlertBinding
    public void setState(@Nullable LiveData<State> liveData) {
        // Registration happens before the field is stored, so observer slot 0 moves to the new
        // LiveData before the rebind is requested.
        updateLiveDataRegistration(0, liveData);
        this.mState = liveData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    private boolean onChangeState(LiveData<State> liveData, int i) {
        // Only the whole-value notification BR._all marks the button dirty; any other property id
        // returns false and leaves the flags unchanged.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        State state;
        Function0<Unit> function0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LiveData<State> liveData = this.mState;
        // For example, after setState alone j is 1 and after invalidateAll it is 2; either gives a
        // non-zero j2 and a rebind, while 0 leaves the button untouched. A null LiveData, a null
        // value or a State with no callback all pass null to Bindings.onClick.
        long j2 = j & 3;
        if (j2 == 0 || liveData == null) {
            state = null;
            function0 = null;
        } else {
            state = liveData.getValue();
            function0 = state != null ? state.getOnCTATap() : null;
        }
        if (j2 != 0) {
            Bindings.onClick(this.mboundView1, function0);
        }
    }
}
