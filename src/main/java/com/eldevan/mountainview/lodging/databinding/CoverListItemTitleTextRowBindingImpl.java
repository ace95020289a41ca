/*
 * Writes an information row's title and text into the two TextViews of a LinearLayout row. The
 * constructor maps three slots itself, keeps slots 1 and 2 as fields and invalidates. setItem sets
 * bit 1 and requests a rebind, and executeBindings pushes both values when bit 1 or bit 2 is set.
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
import com.eldevan.mountainview.lodging.impossiblyfast.cover.information.InformationRowItem;

public final class CoverListItemTitleTextRowBindingImpl extends CoverListItemTitleTextRowBinding {

    public long mDirtyFlags;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public CoverListItemTitleTextRowBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Set before the mapping so the binding counts as pending from the start; invalidateAll
        // then narrows the flags to 2.
        mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 1 receives the title and slot 2 the text.
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        long dirtyFlags;
        TextState title;
        TextState text;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InformationRowItem informationRowItem = mItem;
        // A null item leaves both locals null, so both views are given null.
        if ((dirtyFlags & 3) != 0 && informationRowItem != null) {
            title = informationRowItem.getTitle();
            text = informationRowItem.getText();
        } else {
            title = null;
            text = null;
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeText(mboundView1, title);
            Bindings.safeText(mboundView2, text);
        }
    }

    /**
     * True until executeBindings has consumed the bits set by setItem or invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The item is stored before bit 1 is set, so the scheduled pass reads the new value.
     */
    public void setItem(InformationRowItem informationRowItem) {
        mItem = informationRowItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Only id 56 is routed to setItem; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (56 != variableId) {
            return false;
        }
        setItem((InformationRowItem) variable);
        return true;
    }
}
