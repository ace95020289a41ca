/*
 * Binds one selection text to a single subtitle TextView. setState or setVariable stores a
 * SelectedRoomColored and sets dirty bit 1, and invalidateAll sets bit 2; either one then asks the
 * base class to rebind. executeBindings later takes and clears the bits under the lock and, if
 * either bit is set, passes the state's selection to Bindings.safeText for the subtitle.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.payment.viewmodel.SelectedRoomColored;

public final class ActivityReviewPaymentSelectedRoomBindingImpl extends ActivityReviewPaymentSelectedRoomBinding {
    /**
     * Maps ids of views that have no binding expressions to their slot in the array built by
     * mapBindings; check_in_title lands in slot 2 of 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the state changed and bit 2 means a full rebind; the -1 start value is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.check_in_title, 2);
    }

    public ActivityReviewPaymentSelectedRoomBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot count 3: slot 0 is the root ConstraintLayout, slot 1 the subtitle handed to the
        // base class, slot 2 the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private ActivityReviewPaymentSelectedRoomBindingImpl(DataBindingComponent bindingComponent, View view, Object[] map) {
        super(bindingComponent, view, (TextView) map[1]);
        TextView checkInTitle = (TextView) map[2];
        this.checkInSubtitle.setTag((Object) null);
        ((ConstraintLayout) (map[0])).setTag((Object) null);

        this.setRootTag(view);
        // Makes the first pass write the subtitle even if no state has been set yet.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        TextState textState = null;
        // Reading and zeroing together means a setState arriving during the pass sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectedRoomColored selectedRoomColored = this.mState;
        // Example: right after construction the flags are 2, and 2 & 3 = 2, so with mState still
        // null the subtitle is bound with a null TextState.
        if (((l & 3) != 0) && selectedRoomColored != null) {
            textState = selectedRoomColored.getSelection();
        }
        if ((l & 3) != 0) {
            Bindings.safeText(this.checkInSubtitle, textState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setState(SelectedRoomColored selectedRoomColored) {
        super.mState = selectedRoomColored;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 1);
        }
        // The flag is set before requestRebind so the scheduled pass sees it.
        super.notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object object) {
        boolean retval = false;
        // Only variable id 109 belongs here; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (109 == id) {
            setState((SelectedRoomColored) object);
            retval = true;
        }
        return retval;
    }
}
