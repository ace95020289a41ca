/*
 * Fills a single subtitle TextView with a short dates-and-nights label built from the check-in and
 * check-out dates of a DateHeaderChargebacks state plus a TimeFormatter. Each setter ORs its own
 * dirty bit under the instance lock and requests a rebind. executeBindings snapshots and clears
 * the bits, and any set bit rebuilds the label from both inputs, so the two setters can be called
 * in either order.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.payment.viewmodel.DateHeaderChargebacks;

import org.joda.time.LocalDate;

public final class ActivityReviewPaymentSelectedDatesBindingImpl extends ActivityReviewPaymentSelectedDatesBinding {

    /**
     * Gives mapBindings fixed slots for the line and check_in_title views (2 and 3); this class
     * keeps no fields for them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.check_in_title, 3);
    }

    // bit 0 (0x1L): timeFormatter, bit 1 (0x2L): state, bit 2 (0x4L): full rebind
    public long mDirtyFlags = -1;

    public ActivityReviewPaymentSelectedDatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-slot array covers the root in slot 0, the subtitle in slot 1 and the two id'd
        // views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

	private ActivityReviewPaymentSelectedDatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[1]));
        this.checkInSubtitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Starts with only the full-rebind bit, so the first pass builds the label even before any
        // setter runs.
        invalidateAll();
    }

    @Override
	public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, discarding pending bits, which is enough because 0x4 alone satisfies
            // the 0x7 mask.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted, 120 for the formatter and 109 for the state; any other id returns
        // false and changes nothing.
        if (120 == variableId) {
            setTimeFormatter((TimeFormatter) variable);
        }
        else if (109 == variableId) {
            setState((DateHeaderChargebacks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimeFormatter(@Nullable TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            // OR keeps other pending bits; for example, a pending state change 0x2 followed by
            // this call gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public final void setState(@Nullable DateHeaderChargebacks State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter racing with this pass sets bits for
        // the next pass rather than being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeFormatter timeFormatter = mTimeFormatter;
        LocalDate stateCheckInTime = null;
        DateHeaderChargebacks state = mState;
        LocalDate stateCheckOutTime = null;

        // 0x7 covers all three bits, so a formatter change alone (0x1 & 0x7 = 0x1) still
        // recomputes from the current state.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null state leaves both dates null, and the label call below still receives
                // them.
                if (state != null) {
                    // read state.checkInTime
                    stateCheckInTime = state.getCheckInTime();
                    // read state.checkOutTime
                    stateCheckOutTime = state.getCheckOutTime();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // The formatter is passed as is, even when null, together with both dates; one call
            // sets the whole subtitle.
            LodgingBindingUtil.datesNightsShortLabel(this.checkInSubtitle, timeFormatter, stateCheckInTime, stateCheckOutTime);
        }
    }
}
