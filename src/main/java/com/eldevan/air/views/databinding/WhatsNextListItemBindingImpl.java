/*
 * Binds a list row's two TextViews to the number and text of a WhatsNextListItem. The constructor
 * locates the three tagged views, then calls invalidateAll so the first pass binds everything.
 * setItem stores the item and sets a dirty bit. executeBindings takes a snapshot of the dirty
 * bits, reads both values from the item and pushes them through Bindings.safeText. The dirty bits
 * are shared between setters and the binding pass, and every access to them holds the lock on
 * this.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.lists.WhatsNextListItem;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

public final class WhatsNextListItemBindingImpl extends WhatsNextListItemBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor narrows
     * it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public WhatsNextListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root LinearLayout, and indexes 1 and 2
        // are the number and text TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, (android.util.SparseIntArray)null));
    }

    private WhatsNextListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        super(bindingComponent, root
            , (TextView) _bindings[1]
            , (TextView) _bindings[2]
            );
        // The tags were only needed to locate the views, so they are cleared once the views are
        // found.
        this.listItemNumber.setTag(null);
        this.listItemText.setTag(null);
        ((LinearLayout) _bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1 bit. The 0x2 bit still
                // falls inside the 0x3 mask, so both views are rebound anyway.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 56 is the only variable this layout accepts. Any other id returns false to tell the
        // caller the variable was not consumed.
        if (56 == variableId) {
            setItem((WhatsNextListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(WhatsNextListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the bits, so a change made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits here means a setItem that arrives after the snapshot sets a fresh
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        TextState itemNumber = null;
        WhatsNextListItem item = mItem;
        TextState itemText = null;

        // 0x3 matches either a new item (0x1) or a full invalidation (0x2). With a null item, both
        // TextStates stay null and are still passed to safeText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                    // read item.number
                    itemNumber = item.getNumber();
                    // read item.text
                    itemText = item.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.listItemNumber, itemNumber);
            Bindings.safeText(this.listItemText, itemText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
