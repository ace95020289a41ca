/*
 * Binds the compose wrapper: a root FrameLayout holding one included range slider layout, whose
 * binding is kept as a child. setItem stores the item, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock and hands the item to the child
 * before running the child's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all reach the child as well, so the two bindings act as one.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

/**
 * Wraps the included item_primary_kdechart_range_slider layout in a root FrameLayout. The item
 * value is handed on to the nested binding.
 */
public class ItemPrimaryKdechartRangeSliderComposeBindingImpl extends ItemPrimaryKdechartRangeSliderComposeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two bound slots: index 0 is the root FrameLayout, and index 1 is the include
        // of item_primary_kdechart_range_slider placed inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_primary_kdechart_range_slider"},
            new int[] {1},
            new int[] {R.layout.item_primary_kdechart_range_slider});
        // No view here is looked up by id apart from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.eldevan.remote_ui.databinding.ItemPrimaryKdechartRangeSliderBinding mboundView01;

    public ItemPrimaryKdechartRangeSliderComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a two-slot array laid out as sIncludes
        // describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryKdechartRangeSliderComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.eldevan.remote_ui.databinding.ItemPrimaryKdechartRangeSliderBinding) bindings[1];
        // Links the child to this binding so that its rebind requests go through the wrapper.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty so the first pass hands the item to the child, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, so this bit forces
                // the item to be passed on just as 0x1 does.
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the wrapper pending too, for example after the child's item was
        // set directly.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, which tells the caller this layout
        // has no such variable.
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
            // Set under the lock because executeBindings reads and clears mDirtyFlags inside the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags in one step, so a setItem that arrives afterwards marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.KDEChart> item = mItem;

        // Either bit passes the item on. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 is not 0, so the item is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setItem(item);
        }
        // Runs on every pass, whether or not the item changed, so the child's own pending changes
        // are applied now too.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
