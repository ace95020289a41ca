/*
 * Binds a badge item to a frame, a row, an icon and a text view by handing it to three
 * RemoteUiBindings adapters. Setters and invalidateAll only set bits in mDirtyFlags and ask for a
 * rebind. The view work runs later in executeBindings, which reads the mask and clears it under
 * the object lock. Bit 0x1 marks a new item and bit 0x2 forces a full rebind; either one reruns
 * all three adapters.
 */
package com.eldevan.remote_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.views.LinkImprovedTextView;
import com.eldevan.remote_ui.BR;
import com.eldevan.remote_ui.models.components.Accessory;

public class ItemAccessoryBadgeBindingImpl extends ItemAccessoryBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinkImprovedTextView mboundView3;

    public ItemAccessoryBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, and the private constructor reads indices 0 to 3 out of
        // the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAccessoryBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fails at construction if the component has no RemoteUiBindings, rather than later when
        // executeBindings calls getRemoteUiBindings.
        this.ensureBindingComponentIsNotNull(com.eldevan.remote_ui.android.views.RemoteUiBindings.class);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on each view once it is captured; the root's own tag is then set by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinkImprovedTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass runs the adapters even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 on its own is enough, because executeBindings tests
                // against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is accepted; any other id leaves the state alone and returns false. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((Accessory.AccessoryBadge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Accessory.AccessoryBadge Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so a mask of 0x2 becomes 0x3 and no earlier
            // request is lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with zero local fields, so it observes no fields and never rebinds
        // from a field change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset inside the lock, so a setItem that runs during binding
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.remote_ui.models.components.Accessory.AccessoryBadge item = mItem;

        // The adapters receive item even when it is null, so they must handle an absent badge.
        if ((dirtyFlags & 0x3L) != 0) {
                mBindingComponent.getRemoteUiBindings().setBadgeStyle(this.mboundView1, item);
                mBindingComponent.getRemoteUiBindings().setBadgeIcon(this.mboundView2, item);
                mBindingComponent.getRemoteUiBindings().setTextContent(this.mboundView3, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
