/*
 * Binds a GenericComponentContainer of a Primary.TextArea and a LayoutContext to a FrameLayout
 * that includes the item_primary_textarea layout, and hands both values down to that included
 * ItemPrimaryTextareaBinding. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, pushes only
 * the changed values into the include, and then runs the include's own bindings in the same pass.
 * invalidateAll marks this binding and the include fully dirty, and the constructor calls it so
 * the first pass sends both values even if no setter ran.
 */
package com.eldevan.remote_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.R;

public class ItemPrimaryTextareaComposeWrapperBindingImpl extends ItemPrimaryTextareaComposeWrapperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root FrameLayout and slot 1 is the included layout,
        // which setIncludes registers as a child of the view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_primary_textarea"},
            new int[] {1},
            new int[] {R.layout.item_primary_textarea});
        // No views are mapped by id, so the only bound objects are the root and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    private final com.eldevan.remote_ui.databinding.ItemPrimaryTextareaBinding mboundView0;

    public ItemPrimaryTextareaComposeWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPrimaryTextareaComposeWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 1 holds the include declared in the static block, and setContainedBinding records
        // this binding as its container.
        this.mboundView0 = (com.eldevan.remote_ui.databinding.ItemPrimaryTextareaBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes item and context into the
        // include even when they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, and 0x4 alone matches both masks in
                // executeBindings (0x4 & 0x6 and 0x4 & 0x5 are both nonzero), so item and context
                // are both resent.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has any dirty bit, or if the include still has
        // unbound changes of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell that the variable does not belong to this
        // layout. A value of the wrong type fails the cast with a ClassCastException, while null
        // passes through.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.TextArea>) variable);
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
    public void setItem(@Nullable com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.TextArea> Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 enables only the setItem call in executeBindings, and this is the same lock
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable com.eldevan.remote_ui.android.LayoutContext Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the constructor declares zero local fields and so no
        // observable field is watched.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter called during this pass sets
            // its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.TextArea> item = mItem;
        com.eldevan.remote_ui.android.LayoutContext context = mContext;

        // For example, after only setContext the flags are 0x2, so 0x2 & 0x6 is nonzero and 0x2 &
        // 0x5 is zero, and only the context is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setContext((com.eldevan.remote_ui.android.LayoutContext) context);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setItem((com.eldevan.remote_ui.models.components.GenericComponentContainer<com.eldevan.remote_ui.models.components.Component.Primary.TextArea>) item);
        }
        // Runs the include's pending bindings now, after it has received the new values.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): context
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
