/*
 * Applies two click-listener variables to the dialog's two buttons. Each setter stores its
 * listener, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits and
 * re-attaches only the listeners whose bit, or the full-invalidation bit, is set.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public final class AlternativeFlightsBookOriginalDialogFragmentBindingImpl extends AlternativeFlightsBookOriginalDialogFragmentBinding {
    /**
     * Bits: 0x1 is the cheaper-flights listener, 0x2 the frozen-offer listener and 0x4 a full
     * invalidation.
     */
    public long mDirtyFlags = -1;

    public AlternativeFlightsBookOriginalDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has three mapped views and no includes or extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AlternativeFlightsBookOriginalDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the continue button and slot 1 the keep button, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, (MaterialButton) bindings[2], (MaterialButton) bindings[1]);
        this.continueWithCheaperFlightsCta.setTag(null);
        this.keepFrozenFlightOfferCta.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is part of both masks, so the next pass re-applies both listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public void setCheaperFlightsListener(@Nullable View.OnClickListener cheaperFlightsListener) {
        this.mCheaperFlightsListener = cheaperFlightsListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setFrozenClickListener(@Nullable View.OnClickListener frozenClickListener) {
        this.mFrozenClickListener = frozenClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * Ids 17 and 43 are the same ids the setters pass to notifyPropertyChanged; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCheaperFlightsListener((View.OnClickListener) variable);
        } else if (43 == variableId) {
            setFrozenClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener cheaperFlightsListener = mCheaperFlightsListener;
        View.OnClickListener frozenClickListener = mFrozenClickListener;

        // 0x5 matches a cheaper-listener change or full invalidation; a null listener is passed
        // through and clears the button's listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.continueWithCheaperFlightsCta.setOnClickListener(cheaperFlightsListener);
        }
        // 0x6 matches a frozen-listener change or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            this.keepFrozenFlightOfferCta.setOnClickListener(frozenClickListener);
        }
    }

}
