/*
 * Fills a guest-count row's views from a GuestSelectionRow. Setting the row or calling
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings then clears the
 * bits under the lock, reads every value and callback from the row, and writes them to the buttons
 * and text views. The title also takes the row's more-info callback and icon, while the value view
 * gets the plain count string.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextResource;
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemGuestCountSelectionBindingImpl extends ItemGuestCountSelectionBinding {

    /**
     * Bit 0x1 marks a new row and bit 0x2 a full invalidation. The field holds -1 until the
     * constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    private ItemGuestCountSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots from mapBindings: 0 is the root, 5 is decrease, 3 is increase, 2 is subtitle, 1 is
        // title and 4 is value.
        super(bindingComponent, root, (AppCompatImageButton) views[5], (AppCompatImageButton) views[3], (TextView) views[2], (TextView) views[1], (TextView) views[4]);

        this.decrease.setTag(null);
        this.increase.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        this.setRootTag(root);
        // Marks all bindings dirty so the first pass writes defaults even before a row is set.
        invalidateAll();
    }

    public ItemGuestCountSelectionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5. No views are found by ID, so the last argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 90 is the generated id of the "row" variable
        if (90 == variableId) {
            this.mRow = (GuestSelectionRow) variable;
            synchronized(this) {
                // Set under the lock executeBindings uses to read and clear the flags, so this bit
                // cannot be lost between the two.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(90);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because there are no observed fields. Edits inside the row appear only
        // after the row is set again or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reset inside the lock, so a row set while binding runs raises a bit for the next
            // pass.
            this.mDirtyFlags = 0L;
        }
        GuestSelectionRow row = this.mRow;
        // Either bit triggers a full bind: after setVariable the flags hold 1 (1 & 3 = 1), and
        // after invalidateAll they hold 2.
        long dirtyFlagsOrItem = dirtyFlags & 3L;
        DrawableState iconRight = null;
        TextResource titleRes = null;
        Function0<Unit> onIncrease = null;
        TextResource subTitleRes = null;
        Function0<Unit> onMoreInfo = null;
        Function0<Unit> onDecrease = null;
        boolean increaseEnabled = false;
        String count = null;
        boolean decreaseEnabled = false;
        if (dirtyFlagsOrItem != 0L) {
            // A null row leaves every value at its default: both buttons disabled, and the
            // callbacks, texts, icon and count null.
            if (row != null) {
                iconRight = row.getMoreInfoIcon();
                titleRes = row.getTitleRes();
                onIncrease = row.getOnIncrease();
                subTitleRes = row.getSubTitleRes();
                onMoreInfo = row.getOnMoreInfo();
                onDecrease = row.getOnDecrease();
                increaseEnabled = row.getIncreaseEnabled();
                count = row.getCount();
                decreaseEnabled = row.getDecreaseEnabled();
            }
        }
        if (dirtyFlagsOrItem != 0L) {
            this.decrease.setEnabled(decreaseEnabled);
            Bindings.onClick(this.decrease, onDecrease);
            this.increase.setEnabled(increaseEnabled);
            Bindings.onClick(this.increase, onIncrease);
            Bindings.safeText(this.subtitle, subTitleRes);
            // The title is the click target for the row's onMoreInfo callback as well as showing
            // its text and icon.
            Bindings.onClick(this.title, onMoreInfo);
            Bindings.safeText(this.title, titleRes);
            // iconRight goes in the second of the three drawable arguments, with null on either
            // side.
            Bindings.drawables(this.title, null, iconRight, null);
            // count is already a String, so it is set directly rather than through
            // Bindings.safeText.
            this.value.setText(count);
        }
    }
}
