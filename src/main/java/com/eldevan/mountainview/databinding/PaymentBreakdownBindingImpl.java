/*
 * Connects a payment breakdown layout to two variables, a seats value and a list of discounts, and
 * pushes them into views when bindings run. Each setter stores its value, raises its bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views whose inputs changed. The constructor resolves 15 view slots
 * through mapBindings and starts with every view marked for a first full bind.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.views.models.cells.Bindings;
import com.eldevan.air.views.models.cells.PriceBreakdownDiscount;
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing;
import com.eldevan.mountainview.play.R;

import java.util.List;

public final class PaymentBreakdownBindingImpl extends PaymentBreakdownBinding {

    /**
     * Maps view ids to their slot in the array that mapBindings fills, covering slots 4 to 14;
     * slots 0 to 3 are read directly in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fareBreakdown, 4);
        sViewsWithIds.put(R.id.passengerListLayout, 5);
        sViewsWithIds.put(R.id.seatsSelectionLabel, 6);
        sViewsWithIds.put(R.id.ancillariesList, 7);
        sViewsWithIds.put(R.id.hopperCommissionLabel, 8);
        sViewsWithIds.put(R.id.hopperCommission, 9);
        sViewsWithIds.put(R.id.totalLabel, 10);
        sViewsWithIds.put(R.id.total, 11);
        sViewsWithIds.put(R.id.installments_text_stack, 12);
        sViewsWithIds.put(R.id.disclaimer, 13);
        sViewsWithIds.put(R.id.fareBreakdownToggle, 14);
    }
    @NonNull
    public final LinearLayout mboundView3;

    public PaymentBreakdownBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private PaymentBreakdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // -1 sets every bit so the binding counts as pending; invalidateAll then narrows this to
        // 0x4.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.seatsLayout.setTag(null);
        this.seatsSelectionCost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so a full
                // invalidate refreshes the seat views and the discounts list together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object variableValue)  {
        boolean variableSet = true;
        // Routes a variable id to its setter: 92 goes to setSeats and 30 to setDiscounts. Any
        // other id returns false and changes nothing, and a value of the wrong type fails in the
        // cast.
        if (92 == variable) {
            setSeats((ItineraryPricing.AppSeats) variableValue);
        }
        else if (30 == variable) {
            setDiscounts((List<PriceBreakdownDiscount>) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSeats(ItineraryPricing.AppSeats Seats) {
        this.mSeats = Seats;
        synchronized(this) {
            // Bit 0x1 marks seats as changed; executeBindings reads it through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public final void setDiscounts(List<PriceBreakdownDiscount> Discounts) {
        this.mDiscounts = Discounts;
        synchronized(this) {
            // Bit 0x2 marks discounts as changed; executeBindings reads it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock so that a setter running during this pass raises
        // bits for the next rebind instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItineraryPricing.AppSeats seats = mSeats;
        String seatsValue = null;
        List<PriceBreakdownDiscount> discounts = mDiscounts;

        if ((dirtyFlags & 0x5L) != 0) {


                // With null seats, seatsValue stays null, so the cost text is set to null and the
                // visibility binding receives null.
                if (seats != null) {
                    seatsValue = seats.getValue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            Bindings.priceBreakdownDiscounts(this.mboundView3, discounts);
        }
        // For example, after setSeats alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the seat
        // views update, while 0x1 & 0x6 is zero, so the discounts list is left as is.
        if ((dirtyFlags & 0x5L) != 0) {

            com.eldevan.helpcenter.views.Bindings.visibility(this.seatsLayout, seats);
            this.seatsSelectionCost.setText(seatsValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): seats
        flag 1 (0x2L): discounts
        flag 2 (0x4L): null
    flag mapping end*/
}
