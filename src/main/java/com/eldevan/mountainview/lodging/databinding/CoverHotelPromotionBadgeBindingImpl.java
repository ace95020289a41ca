/*
 * Applies a Badge's text, text colour and background drawable to the badge layout's text view and
 * filler image. The constructor maps three slots, clears the view tags and invalidates. setItem
 * sets bit 1 and requests a rebind. executeBindings takes and clears the flags under the lock and
 * rewrites all three properties when bit 1 or bit 2 is set.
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

public final class CoverHotelPromotionBadgeBindingImpl extends CoverHotelPromotionBadgeBinding {

    /**
     * Bit 1 is set when an item is set and bit 2 on full invalidation; guarded by
     * synchronized(this).
     */
    public long mDirtyFlags;

    public CoverHotelPromotionBadgeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CoverHotelPromotionBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the filler image and slot 2 the text view; slot 0, the root ConstraintLayout,
        // is not kept in a field.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        mDirtyFlags = -1L;
        additionalBadge.setTag(null);
        fullImageBackgroundFiller.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        long dirtyFlags;
        DrawableState background;
        ColorResource textColor;
        TextState text;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Badge badge = mItem;
        // A null badge takes the else branch, so the text, the colour and the drawable all receive
        // null.
        if ((dirtyFlags & 3) != 0 && badge != null) {
            background = badge.getBackground();
            textColor = badge.getTextColor();
            text = badge.getText();
        } else {
            background = null;
            textColor = null;
            text = null;
        }
        // The colour goes to the same view as the text, and the background drawable goes only to
        // the filler image.
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeText(additionalBadge, text);
            Bindings.textColor(additionalBadge, textColor);
            Bindings.safeDrawable(fullImageBackgroundFiller, background);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever a bit remains, for example 1 after setItem until the next bind
            // clears it.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setItem(Badge badge) {
        mItem = badge;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Only variable id 56 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (56 != variableId) {
            return false;
        }
        setItem((Badge) variable);
        return true;
    }
}
