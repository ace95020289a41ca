/*
 * Binds a FrameLayout root that contains one included item_primary_swipe_button layout, passing a
 * swipe-button container and a LayoutContext on to the nested binding. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings takes the bits under the lock,
 * clears them and forwards only the values whose bits are set, then runs the nested binding
 * straight away. The wrapper also hands down invalidation and the lifecycle owner, and reports
 * pending work from either level.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class ItemPrimarySwipeButtonComposeWrapperBindingImpl extends ItemPrimarySwipeButtonComposeWrapperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two bound views: the root in slot 0, whose include of item_primary_swipe_button yields
        // the nested binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_primary_swipe_button"},
            new int[] {1},
            new int[] {R.layout.item_primary_swipe_button});
        // No further views need ID lookup, so null is passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Nested binding through which all values reach the swipe-button layout.
     */
    @NonNull
    private final com.eldevan.remote_ui.databinding.ItemPrimarySwipeButtonBinding mboundView01;

    public ItemPrimarySwipeButtonComposeWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimarySwipeButtonComposeWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has no field to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that marked this view for binding lookup.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.eldevan.remote_ui.databinding.ItemPrimarySwipeButtonBinding) bindings[1];
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests pass through this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Replaces the all-ones start value with the all-values bit so the first pass pushes both
        // values, null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set in both masks used by executeBindings, so this one bit triggers both
                // pushes.
                mDirtyFlags = 0x4L;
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
        // Pending work can sit in the nested binding alone, so it is checked after this wrapper's
        // flags.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong class throws ClassCastException at the
        // cast, while null passes and clears the field.
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton>) variable);
        }
        else if (BR.context == variableId) {
            setContext((com.eldevan.remote_ui.android.LayoutContext) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the item's; mask 0x5 in executeBindings reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x2 is the context's; mask 0x6 in executeBindings reads it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this wrapper.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means a setter that runs during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.SwipeButton> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // Example: after setItem and setContext the flags are 0x3; 0x3 & 0x5 and 0x3 & 0x6 are
        // both nonzero, so both values are pushed in one pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setItem(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setContext(context);
        }
        // Flushes the nested binding now instead of leaving it for a later pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): null
    flag mapping end*/
}
