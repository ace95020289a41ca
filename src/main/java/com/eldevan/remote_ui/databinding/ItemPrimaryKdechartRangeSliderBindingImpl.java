/*
 * Keeps a dirty mask for its one variable. setItem ORs in 0x1 and requests a rebind, and
 * invalidateAll resets the mask to 0x2. executeBindings, run later by the data binding framework,
 * takes and clears the mask under the lock and hands the whole container to setKDESliderValues
 * whenever either bit is set.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

/**
 * Binds a KDEChart container to a lone RangeSlider2dView root. The values go through
 * RemoteUiBindings.setKDESliderValues from the binding component.
 */
public class ItemPrimaryKdechartRangeSliderBindingImpl extends ItemPrimaryKdechartRangeSliderBinding  {

    /**
     * Neither includes nor id-only views exist, so the single bound view is found from its tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.eldevan.mountainview.views.slider.RangeSlider2dView mboundView0;

    public ItemPrimaryKdechartRangeSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only bound view, stored at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryKdechartRangeSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // executeBindings calls getRemoteUiBindings() on every pass.
        ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (com.eldevan.mountainview.views.slider.RangeSlider2dView) bindings[0];
        // The root's binding tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the all-ones initial mask is replaced here by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2. Since 0x2 & 0x3 is non-zero, the next pass re-applies the slider
                // values even if item never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains; executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value that is not a
        // container fails the cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.KDEChart>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.KDEChart> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item dirty. The views change only when executeBindings next runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask under the lock lets a setItem made during this pass schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.KDEChart> item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            // The container is passed as read, so a null item reaches setKDESliderValues as null.
            mBindingComponent.getRemoteUiBindings().setKDESliderValues(this.mboundView0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
