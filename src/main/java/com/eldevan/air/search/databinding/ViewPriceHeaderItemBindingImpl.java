/*
 * Shows an ItemizedInformation item as an icon and a title in a price header row. setItem, reached
 * directly or through setVariable, stores the item, sets dirty bit 1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the object lock, then passes the item's
 * icon and title to the helpers. The constructor maps three views, clears their tags and calls
 * invalidateAll so an initial pass runs.
 */
package com.eldevan.air.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation;

public final class ViewPriceHeaderItemBindingImpl extends ViewPriceHeaderItemBinding {

    public long mDirtyFlags;

    public ViewPriceHeaderItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the icon and 2 the text.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private ViewPriceHeaderItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // This base constructor takes root, icon, text and component in that order.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], component);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.priceHeaderIcon.setTag((Object) null);
        this.priceHeaderText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 56 is handled, forwarded through setItem so both paths set the same bit and
        // notification. Other ids return false.
        if (56 == variableId) {
            setItem((ItemizedInformation) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemizedInformation Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        TextState title = null;
        DrawableState icon = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemizedInformation Item = this.mItem;
        // Mask 3 covers the item bit and the full-rebind bit. A null item leaves title and icon
        // null.
        if ((dirtyFlags & 3) != 0 && Item != null) {
            title = Item.getTitle();
            icon = Item.getIcon();
        }
        if ((dirtyFlags & 3) != 0) {
            // Both helpers run whenever the mask matched, even when the item is null, and then
            // receive null values.
            Bindings.safeDrawable(this.priceHeaderIcon, icon);
            Bindings.safeText(this.priceHeaderText, title);
        }
    }
}
