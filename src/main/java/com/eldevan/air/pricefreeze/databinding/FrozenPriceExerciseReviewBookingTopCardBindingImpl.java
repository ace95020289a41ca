/*
 * Binds a State.PriceFreezeInfoCard to the four text views of the review-booking top card.
 * setState stores the state, raises 0x1 and requests a rebind; invalidateAll raises 0x2 instead,
 * and the constructor calls it so the card gets one pass before any state arrives. executeBindings
 * snapshots and clears the flags under the lock, then, if either bit is set, writes the title,
 * frozen price, current-price label and current price, each null when the state is null.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.frozen.State;

public final class FrozenPriceExerciseReviewBookingTopCardBindingImpl extends FrozenPriceExerciseReviewBookingTopCardBinding {

    /**
     * One bit per variable in declaration order, then one for a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FrozenPriceExerciseReviewBookingTopCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 4 are the tagged views in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FrozenPriceExerciseReviewBookingTopCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Clears the locating tag on the root and on each mapped view; slots that mapBindings left
        // null are skipped.
        for (Object bound : bindings) {
            if (bound != null) {
                ((View) bound).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 106 is BR.state in this package's BR class; any other id returns false so the caller
        // knows it was not taken.
        if (106 == variableId) {
            setState((State.PriceFreezeInfoCard) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setState(State.PriceFreezeInfoCard state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before binding, so a setState that lands during the pass
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        State.PriceFreezeInfoCard state = mState;
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.topCardTitle, state != null ? state.getTitle() : null);
            Bindings.safeText(this.topCardFrozenPrice, state != null ? state.getFrozenPriceText() : null);
            Bindings.safeText(this.topCardCurrentPriceLabel, state != null ? state.getCurrentPriceLabel() : null);
            Bindings.safeText(this.topCardCurrentPrice, state != null ? state.getCurrentPrice() : null);
        }
    }
}
