/*
 * Binds a LocationPickerOptions.PriceFreezes to its row: the item's subtitle goes to the subtitle
 * text and its click action to the root layout. setVariable stores the item and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings consumes either bit under the lock.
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
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemSearchPriceFreezesBindingImpl extends ItemSearchPriceFreezesBinding {
    /**
     * Slots 2 and 3 of the mapBindings array come from the icon_frame and title ids; the
     * constructor reads only slots 0 and 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_frame, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public ItemSearchPriceFreezesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: root, subtitle, icon frame and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextState textState = null;
        LocationPickerOptions.PriceFreezes priceFreezes = this.mItem;
        Function0<Unit> function0 = null;
        // With a null item both locals stay null and the helpers below are still called, now with
        // null.
        if ((dirtyFlags & 3) != 0) {
            if (priceFreezes != null) {
                function0 = priceFreezes.getOnClick();
                textState = priceFreezes.getSubtitle();
            } else {
                textState = null;
            }
        }
        // Either dirty bit triggers both calls; there is no per-field bit, so any new item
        // rewrites both the click action and the text.
        if ((dirtyFlags & 3) != 0) {
            Bindings.onClick(this.mboundView0, function0);
            Bindings.safeText(this.subtitle, textState);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // True while any bit set by setVariable or invalidateAll has not yet been consumed by
        // executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (LocationPickerOptions.PriceFreezes) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Observers registered on this binding hear about the new item before the rebind is
            // scheduled.
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    private ItemSearchPriceFreezesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(root, (TextView) mapBindings[1], bindingComponent);
        this.mDirtyFlags = -1;
        Object obj = mapBindings[0];
        this.mboundView0 = (ConstraintLayout) obj;
        ((ConstraintLayout) obj).setTag(null);
        // Clears the tag mapBindings used to find the view.
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
