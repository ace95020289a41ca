/*
 * Concrete binding for a room info description row, which copies the row item's description text
 * into one TextView. setItem or setVariable stores the item, ORs in bit 0x1, notifies the item
 * property and requests a rebind. executeBindings then takes and clears the flags under the lock.
 * When any bit is set, it writes the description, which is null when the item is null.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.BR;

/**
 * Pending changes are kept as bits: 0x1 after setItem, 0x2 after invalidateAll. Any bit in 0x3
 * rewrites the description.
 */
public class ItemRoomInfoDescriptionBindingImpl extends ItemRoomInfoDescriptionBinding {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * every slot is filled from a binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemRoomInfoDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 is the FrameLayout root, 1 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoomInfoDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The superclass constructor assigns description, so its tag can be cleared only after
        // super returns.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The row adapters bind their rows under id 56.
        if (BR.item == variableId || 56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Description) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Description Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification goes out under BR.item even when the value arrived under id 56.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read only once, so the pass works on one item even if setItem runs again. That
        // later call's 0x1 bit queues another pass.
        com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Description item = mItem;
        com.eldevan.databinding.TextState itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both 0x1 and 0x2, so invalidateAll also rewrites the text from the current
            // item.
            Bindings.safeText(this.description, itemDescription);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
