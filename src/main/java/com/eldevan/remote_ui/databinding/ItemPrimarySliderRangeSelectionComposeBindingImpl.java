/*
 * Wraps the range slider layout in a FrameLayout by including it, and forwards its own item and
 * context to that included binding. Setters mark dirty bits; executeBindings passes on only the
 * changed values and then runs the child's bindings at once, so the nested RangeSliderView is
 * updated in the same pass. Invalidation, pending-binding checks and the lifecycle owner are all
 * passed down to the child so the two behave as one unit.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.remote_ui.BR;

public class ItemPrimarySliderRangeSelectionComposeBindingImpl extends ItemPrimarySliderRangeSelectionComposeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two view slots: index 0 is the FrameLayout root and index 1 receives the binding of the
        // layout included in it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under view 0, and its binding lands in slot 1, which the constructor
        // reads as mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"item_primary_slider_range_selection"},
            new int[] {1},
            new int[] {com.eldevan.remote_ui.R.layout.item_primary_slider_range_selection});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private final com.eldevan.remote_ui.databinding.ItemPrimarySliderRangeSelectionBinding mboundView01;

    public ItemPrimarySliderRangeSelectionComposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimarySliderRangeSelectionComposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView01 = (com.eldevan.remote_ui.databinding.ItemPrimarySliderRangeSelectionBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind of this wrapper also redoes the slider's
        // range values and margin.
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
        // Pending work in the child counts as pending here, even when this wrapper's own flags are
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.Slider> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // Mask 0x5 covers the item bit and the full-rebind bit; after only setContext the flags
        // are 0x2 and the item is not re-sent.
        if ((dirtyFlags & 0x5L) != 0) {

            mboundView01.setItem(item);
        }
        // Mask 0x6 covers the context bit and the full-rebind bit; after only setItem (0x1) the
        // context is not re-sent.
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView01.setContext(context);
        }
        // Runs the child's pending bindings now instead of waiting for the rebind that the
        // forwarded setters requested.
        executeBindingsOn(mboundView01);
    }
    // bit 0x1: item, bit 0x2: context, bit 0x4: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
