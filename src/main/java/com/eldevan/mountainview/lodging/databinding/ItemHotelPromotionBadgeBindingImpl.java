/*
 * Shows one hotel promotion Badge: its text and text colour go on the label, and its background
 * drawable goes on the image behind it. setVariable and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits under the lock before copying the
 * three values across.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.views.badge.Badge;

public final class ItemHotelPromotionBadgeBindingImpl extends ItemHotelPromotionBadgeBinding {

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The field starts at -1 until the
     * constructor's invalidateAll resets it to 2.
     */
    public long mDirtyFlags = -1L;

    private ItemHotelPromotionBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 0 is the root ConstraintLayout, slot 1 the background ImageView and slot 2 the
        // badge TextView. The base constructor takes root first and bindingComponent last.
        super(root, (ImageView) views[1], (TextView) views[2], bindingComponent);

        this.additionalBadge.setTag(null);
        this.fullImageBackgroundFiller.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public ItemHotelPromotionBadgeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indexes 0 to 2, with no ID lookup table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));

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
        // 56 is the generated id of the "item" variable
        if (56 == variableId) {
            this.mItem = (Badge) variable;
            synchronized(this) {
                // Locked so it cannot interleave with executeBindings clearing the flags.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the Badge are observed, so changes inside it show only after it is set
        // again or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Badge item = this.mItem;
        // Either bit causes a bind; with no bits set the views keep their last values.
        long dirtyFlagsOrItem = dirtyFlags & 3L;
        TextState text = null;
        DrawableState background = null;
        ColorResource textColor = null;
        if (dirtyFlagsOrItem != 0L) {
            // A null item leaves text, colour and background null, and they are passed on as null.
            if (item != null) {
                background = item.getBackground();
                textColor = item.getTextColor();
                text = item.getText();
            }
        }
        if (dirtyFlagsOrItem != 0L) {
            Bindings.safeText(this.additionalBadge, text);
            Bindings.textColor(this.additionalBadge, textColor);
            // The background goes to the separate image view, not to the label.
            Bindings.safeDrawable(this.fullImageBackgroundFiller, background);
        }
    }
}
