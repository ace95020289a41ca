/*
 * Binds a PriceFreezeBreakdown to six text views: a title, and captions and values for the
 * current, frozen and cap prices. setPfBreakdown stores the breakdown, sets dirty bit 0x1 and
 * schedules a pass. executeBindings then reads six getters from the breakdown and copies them into
 * the views. The dirty flags are kept under the binding's lock and cleared at the start of each
 * pass.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;
import com.eldevan.databinding.Bindings;
import com.eldevan.air.pricefreeze.breakdown.PriceFreezeBreakdown;

public final class ViewPriceFreezeBreakdownBindingImpl extends ViewPriceFreezeBreakdownBinding {

    /**
     * One bit per variable in declaration order, then one for a full rebind.
     */
    public long mDirtyFlags = -1L;

    public ViewPriceFreezeBreakdownBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1 to 6 are the tagged views in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ViewPriceFreezeBreakdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 are cast in order to the six text views; the root in slot 0 gets no field.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // Clears the binding tags left by the layout on each of the seven collected views.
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
        // Only id 79 is accepted; it matches the id setPfBreakdown reports, and any other id
        // returns false.
        if (79 == variableId) {
            setPfBreakdown((PriceFreezeBreakdown) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setPfBreakdown(PriceFreezeBreakdown pfBreakdown) {
        // Stored before the lock is taken; the dirty bit set inside it is what makes the next pass
        // read it.
        this.mPfBreakdown = pfBreakdown;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copied and zeroed together under the lock, so a setter call racing with this pass
        // re-marks the binding rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceFreezeBreakdown pfBreakdown = mPfBreakdown;
        // Either bit rebinds all six texts. For example, 0x2 from construction plus 0x1 from
        // setPfBreakdown gives 0x3, which passes the mask, while 0 skips binding.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null breakdown sends null to each of the six texts instead of keeping the old
            // values.
            Bindings.safeText(this.breakdownTitle, pfBreakdown != null ? pfBreakdown.getTitle() : null);
            Bindings.safeText(this.currentPriceCaption, pfBreakdown != null ? pfBreakdown.getCurrentPriceCaption() : null);
            Bindings.safeText(this.currentPriceValue, pfBreakdown != null ? pfBreakdown.getCurrentPriceValue() : null);
            Bindings.safeText(this.frozenPriceCaption, pfBreakdown != null ? pfBreakdown.getFrozenPriceCaption() : null);
            Bindings.safeText(this.frozenPriceValue, pfBreakdown != null ? pfBreakdown.getFrozenPriceValue() : null);
            Bindings.safeText(this.capPriceCaption, pfBreakdown != null ? pfBreakdown.getCapPriceCaption() : null);
        }
    }
}
