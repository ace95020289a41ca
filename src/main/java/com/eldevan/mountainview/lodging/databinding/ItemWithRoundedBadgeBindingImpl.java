/*
 * Binds a frame layout that includes the rounded badge layout, and passes a single badge item to
 * the included RoundedBadgeBinding. Setting the item or invalidating marks dirty bits and requests
 * a rebind. executeBindings then hands the item to the child and runs the child's pending bindings
 * in the same pass, so parent and child update together.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.impossiblyfast.list.RoundedBadge;

public final class ItemWithRoundedBadgeBindingImpl extends ItemWithRoundedBadgeBinding {

    /**
     * Tells mapBindings that the view in slot 0 includes the rounded_badge layout, and that the
     * included binding goes into slot 1 of the two-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        String[] lIncludes1 = {
                "rounded_badge"
        };
        int[] lLayouts1 = {
                R.layout.rounded_badge
        };
        sIncludes.setIncludes(0, lIncludes1, new int[]{ 1 }, lLayouts1);
    }

    public final RoundedBadgeBinding mboundView0;
    // holder for flipping between inflate and bind
    public long mDirtyFlags = -1;

    public ItemWithRoundedBadgeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ItemWithRoundedBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 1 holds the included badge binding created during mapping, not a plain view.
        this.mboundView0 = (RoundedBadgeBinding) bindings[1];
        // Routes the child's rebind requests through this binding, so the child is not scheduled
        // on its own.
        setContainedBinding(this.mboundView0);

        ((FrameLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // The field initializer has already set the flags to -1. invalidateAll narrows them to the
        // full-rebind bit 0x2 and also invalidates the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setItem((RoundedBadge) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(RoundedBadge Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoundedBadge item = mItem;
        // Mask 0x3 covers the item bit 0x1 and the invalidate bit 0x2. With either bit set, the
        // current item is passed to the child before the child executes, even when the item is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setItem(item);
        }

        executeBindingsOn(mboundView0);
    }

}
