/*
 * Binds a TitleTextRowItem to two TextViews inside a LinearLayout, putting the title into the
 * first and the text into the second. It keeps the views found by mapBindings as fields and tracks
 * changes in a two-bit dirty mask: setItem sets bit 0 and invalidateAll sets bit 1.
 * executeBindings clears the mask under the lock and refreshes both texts when either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.details.viewmodel.TitleTextRowItem;

public final class ListItemTitleTextRowBindingImpl extends ListItemTitleTextRowBinding {

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public long mDirtyFlags = -1L;
    public ListItemTitleTextRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 means mapBindings returns three tagged views: the LinearLayout at index 0 and the
        // two TextViews at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemTitleTextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The mask field starts at -1, and this call replaces it with 2, so the first pass is a
        // full refresh.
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
            setItem((TitleTextRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setItem(TitleTextRowItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in rather than assigned, so a pending full refresh survives. After
            // invalidateAll the mask is 3, which the 0x3 test still catches.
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
        TitleTextRowItem item = mItem;
        TextState itemTitle = null;
        TextState itemText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both texts null, and they are still passed to
                // Bindings.safeText.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemText = item.getText();
                }
                Bindings.safeText(this.mboundView1, itemTitle);
                Bindings.safeText(this.mboundView2, itemText);
        }
    }
}
