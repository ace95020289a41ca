/*
 * Binds a StyledText to a layout whose root is itself the TextView, applying the text first and
 * then the text style. setItem sets bit 0 of the dirty mask and invalidateAll sets bit 1, and each
 * requests a rebind. executeBindings takes and clears the mask under the lock and applies both
 * values when either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.databinding.TextStyleResource;
import com.eldevan.mountainview.views.StyledText;

public final class ListTextRowBindingImpl extends ListTextRowBinding {

    @NonNull
    public final TextView mboundView0;

    public long mDirtyFlags = -1L;
    public ListTextRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view is collected, and index 0 is the root, so mboundView0 and the root view
        // are the same TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ListTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 2, so the first pass counts as a full refresh.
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
            setItem((StyledText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(StyledText Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in so a pending full refresh is not lost. After invalidateAll this gives 3,
            // which the 0x3 test still covers.
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        StyledText item = mItem;
        TextStyleResource itemStyle = null;
        TextState itemText = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item passes null text and null style on to Bindings.
            if (item != null) {
                itemStyle = item.getStyle();
                itemText = item.getText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                Bindings.safeText(this.mboundView0, itemText);
                Bindings.textStyle(this.mboundView0, itemStyle);
        }
    }
}
