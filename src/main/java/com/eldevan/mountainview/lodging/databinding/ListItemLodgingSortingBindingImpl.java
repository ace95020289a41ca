/*
 * Binds a SortingOptionView to one TextView, applying its click callback, its text and its text
 * style. Changes are tracked in a two-bit dirty mask: setItem sets bit 0, invalidateAll sets bit
 * 1, and both request a rebind. executeBindings clears the mask under the lock and applies all
 * three values whenever either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.databinding.TextStyleResource;
import com.eldevan.mountainview.lodging.impossiblyfast.list.SortingOptionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListItemLodgingSortingBindingImpl extends ListItemLodgingSortingBinding {

    public long mDirtyFlags;

    public ListItemLodgingSortingBindingImpl(Object bindingComponent, View root, TextView highlight) {
        super(bindingComponent, root, highlight);
    }

    public ListItemLodgingSortingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the one tagged view, which the private constructor casts to the
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListItemLodgingSortingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        mDirtyFlags = -1L;
        highlight.setTag(null);
        setRootTag(root);
        // The -1 set above is replaced here by 2, so the first pass runs as a full refresh.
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
            setItem((SortingOptionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(SortingOptionView Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0 marks the item as changed. It is ORed in, so a pending full refresh (value 2)
            // is kept and the mask becomes 3.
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
            dirtyFlags = mDirtyFlags;
            // Because the mask is cleared inside the lock, a setItem that arrives during the pass
            // sets bit 0 again and gets a later rebind.
            mDirtyFlags = 0;
        }
        SortingOptionView item = mItem;
        Function0<Unit> itemOnClick = null;
        TextStyleResource itemTextStyleResource = null;
        TextState itemText = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the callback, text and style null, and those nulls are still
            // handed to Bindings.
            if(item != null) {
                    itemOnClick = item.getOnClick();
                    itemTextStyleResource = item.getTextStyleResource();
                    itemText = item.getText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                Bindings.onClick(this.highlight,
                    itemOnClick);
                Bindings.safeText(this.highlight, itemText);
                Bindings.textStyle(this.highlight,
                    itemTextStyleResource);
        }
    }
}
