/*
 * Binds a GuestRowItem to a ConstraintLayout row, writing its email and subtitle text, the
 * subtitle colour, and a click action on the whole row. setItem stores the item, sets dirty bit 1
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings clears the flags and, if
 * either bit was set, reads the four values from the item and passes them to the Bindings helpers.
 * The other views in the row are only found by id and are never written.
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
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.payment.viewmodel.GuestRowItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewReviewGuestSectionBindingImpl extends ViewReviewGuestSectionBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the tagged text views. These five ids fill slots 3 to 7 and are not
        // kept as fields.
        sViewsWithIds.put(R.id.separator, 3);
        sViewsWithIds.put(R.id.guest_icon, 4);
        sViewsWithIds.put(R.id.guest_title, 5);
        sViewsWithIds.put(R.id.editIcon, 6);
        sViewsWithIds.put(R.id.guest_divider, 7);
    }

    public ViewReviewGuestSectionBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Eight slots: the root, two tagged views and five ids.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, sViewsWithIds));
    }

    private ViewReviewGuestSectionBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        // Slot 2 is the email view and slot 1 the subtitle, matching the order the base
        // constructor expects.
        super(dataBindingComponent, root, (TextView)objects[2], (TextView)objects[1]);
        this.mDirtyFlags = -1;
        this.guestEmail.setTag(null);
        this.guestSubtitle.setTag(null);
        this.mboundView0 = (ConstraintLayout)objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared inside the lock, so a setItem during the pass sets
            // bit 1 again and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Function0<Unit> onClick = null;
        TextState email = null;
        TextState subtitle = null;
        ColorResource subtitleColor = null;
        GuestRowItem item = this.mItem;
        // With a null item all four values stay null and are still passed on below. Example:
        // setItem(null) sets bit 1, 1 & 3 is nonzero, and nulls are written to the views.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            onClick = item.getOnClick();
            email = item.getEmail();
            subtitle = item.getSubtitle();
            subtitleColor = item.getSubtitleColor();
        }

        if ((dirtyFlags & 3L) != 0L) {
            Bindings.safeText(this.guestEmail, email);
            Bindings.safeText(this.guestSubtitle, subtitle);
            Bindings.textColor(this.guestSubtitle, subtitleColor);
            Bindings.onClick(this.mboundView0, onClick);
        }
    }

    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            // Id 56 goes through setItem, so both paths share its flag and notify steps; any other
            // id returns false.
            this.setItem((GuestRowItem)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final void setItem(GuestRowItem Item) {
        this.mItem = Item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of property 56 are notified before the pass is scheduled.
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so nothing here triggers a rebind.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
