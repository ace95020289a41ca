/*
 * Binds a Highlight to one TextView, setting its text and a leading icon. Changes are tracked in a
 * two-bit dirty mask: setItem sets bit 0 and invalidateAll sets bit 1, and each then asks the base
 * class for a rebind. executeBindings later takes and clears the mask under the same lock, and
 * pushes values to the view when either bit is set. setVariable is the untyped entry point that
 * routes the item variable id to setItem.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.favorites.Highlight;

public final class ListItemLodgingHighlightBindingImpl extends ListItemLodgingHighlightBinding {

    public long mDirtyFlags;

    public ListItemLodgingHighlightBindingImpl(Object bindingComponent, View root, TextView highlight) {
        super(bindingComponent, root, highlight);
    }

    /**
     * The 1 tells mapBindings to collect one tagged view, which the private constructor casts to
     * the highlight TextView.
     */
    public ListItemLodgingHighlightBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListItemLodgingHighlightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        // invalidateAll overwrites this -1 below and leaves only the full-refresh bit set, so the
        // first pass binds everything.
        mDirtyFlags = -1L;
        highlight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the id of the "item" binding variable
        if (56 == variableId) {
            setItem((Highlight) variable);
        }
        else {
            // Other ids are reported as not handled, so a caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(Highlight Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a setItem that arrives during
            // the pass sets bit 0 again and gets its own rebind. Example: a setItem right after
            // construction leaves 2|1 = 3, and one pass clears it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Highlight item = mItem;
        TextState itemTitle = null;
        int smallIconSize = 0;
        DrawableState itemIcon = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // This is the dimension's resource id, not a pixel size, and Bindings.drawables
            // receives the id as it is.
            smallIconSize = com.eldevan.mountainview.lodging.R.dimen.small_icon_size;

            // With a null item, the title and icon stay null and are still passed to the view.
            if(item != null) {
                    itemTitle = item.getTitle();
                    itemIcon = item.getIcon();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                Bindings.safeText(this.highlight, itemTitle);
                Bindings.drawables(this.highlight,
                            itemIcon,
                            null, smallIconSize);
        }
    }
}
