/*
 * Binds an XSellPredictionBannerState to the banner's root view. The state's visible flag becomes
 * the view's visibility, and its tap action becomes the view's click. setXSellBannerState, or
 * setVariable with BR.xSellBannerState, marks bit 1 and asks for a rebind. executeBindings then
 * reads the state once and applies both values. The layout has no inner bound views, so all the
 * work happens on the root.
 */
package com.eldevan.air.xsell.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.xsell.views.BR;
import com.eldevan.air.xsell.views.smokeTestBanner.XSellPredictionBannerState;
import com.eldevan.databinding.Bindings;

public class ViewXsellAirSmoketestBindingImpl extends ViewXsellAirSmoketestBinding {
    /** Bit 0x1 marks a new banner state, 0x2 a full rebind. */
    private long mDirtyFlags;

    public ViewXsellAirSmoketestBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // One slot: the root, which is the whole banner.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private ViewXsellAirSmoketestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        ((View) objArr[0]).setTag(null);
        setRootTag(view);
        // Replaces the -1 with the full-rebind bit 2 and schedules the first bind. A binding with
        // no state set by then binds the banner as gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only xSellBannerState is accepted. Any other id returns false and leaves the flags
        // untouched.
        if (BR.xSellBannerState != i) {
            return false;
        }
        setXSellBannerState((XSellPredictionBannerState) obj);
        return true;
    }

    @Override
    public void setXSellBannerState(@Nullable XSellPredictionBannerState xSellBannerState) {
        this.mXSellBannerState = xSellBannerState;
        // Setting the bit under the lock that executeBindings clears it with means a state set
        // during a bind is not lost. It is picked up on the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.xSellBannerState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are watched, so a change inside the state object is not seen until
        // the state is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        XSellPredictionBannerState state = this.mXSellBannerState;
        // The mask 3 covers a new state (1) and a full rebind (2), so either one reapplies both
        // visibility and the tap action.
        if ((j & 3) != 0) {
            // Without a state, or with visible false, the banner is gone.
            getRoot().setVisibility(state != null && state.getVisible() ? View.VISIBLE : View.GONE);
            Bindings.onClick(getRoot(), state != null ? state.getOnTap() : null);
        }
    }
}
