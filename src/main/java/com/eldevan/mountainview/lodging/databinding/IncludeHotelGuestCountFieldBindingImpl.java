/*
 * Binds a GuestCountState to a guest-count field: the state's text goes into the count TextView
 * and its edit action becomes the ConstraintLayout's click handler. setState and setVariable store
 * the state under dirty bit 1, and invalidateAll sets bit 2. executeBindings takes a snapshot of
 * the flags, clears them and applies both values when either bit is set. The mapping constructor
 * finds five views, two of them by id through sViewsWithIds, clears the tags on the three bound
 * ones and schedules the first bind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.search.state.GuestCountState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncludeHotelGuestCountFieldBindingImpl extends IncludeHotelGuestCountFieldBinding {

    /**
     * Maps two view ids to slots 3 and 4 of the mapped array, so mapBindings can find those views
     * by id; no field keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0; only the mapping constructor calls invalidateAll, so the five-argument
     * constructor leaves no pending bind.
     */
    public long mDirtyFlags;

    public IncludeHotelGuestCountFieldBindingImpl(@Nullable Object bindingComponent, @NonNull View root, TextView guestCount, FrameLayout guestCountBox, ConstraintLayout guestCountView) {
        super(bindingComponent, root, guestCount, guestCountBox, guestCountView);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guestIcon, 3);
        sViewsWithIds.put(R.id.editIcon, 4);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Function0<Unit> onClick = null;
        TextState text = null;
        GuestCountState state = mState;
        // Example: setState(null) sets bit 1, and 1 & 3 is nonzero, so the text and click handler
        // are applied as null.
        if ((dirtyFlags & 3L) == 0L || state == null) {
        } else {
            onClick = state.getEditGuests();
            text = state.getGuestCount();
        }
        if ((dirtyFlags & 3L) != 0L) {
            Bindings.safeText(this.guestCount, text);
            // The click handler goes on guestCountView, the root ConstraintLayout, not on the
            // count text alone.
            Bindings.onClick(this.guestCountView, onClick);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only this id is accepted; delegating to setState means both paths set the same bit and
        // notify the same id.
        if (109 == variableId) {
            setState((GuestCountState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setState(@Nullable GuestCountState state) {
        this.mState = state;
        // OR keeps a pending invalidate bit set.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public IncludeHotelGuestCountFieldBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the three tagged views at indexes 0 to 2 and the two views found by id at
        // indexes 3 and 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Maps the inflated layout's views to the fields, clears their binding tags and schedules the
     * first bind.
     */
    private IncludeHotelGuestCountFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 becomes guestCountView, index 1 guestCountBox and index 2 guestCount, matching
        // the superclass parameter order.
        this(bindingComponent, root, (android.widget.TextView) bindings[2], (android.widget.FrameLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
