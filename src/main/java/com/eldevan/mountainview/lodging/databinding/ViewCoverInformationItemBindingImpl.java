/*
 * Implements the cover information item binding with a single variable, the item, and one
 * full-refresh path. setItem stores the item, sets bit 1 and requests a rebind, while
 * invalidateAll sets bit 2. On either bit, executeBindings writes the title into the heading and
 * passes the item itself to the visibility helper for policyContent. It then hands the rows to
 * LodgingBindingUtil.setTitleTextRows.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.lodging.details.viewmodel.InformationViewItem;

public final class ViewCoverInformationItemBindingImpl extends ViewCoverInformationItemBinding {


    public long mDirtyFlags;

    /**
     * Built this way, mDirtyFlags stays 0, no tags are reset and invalidateAll is not called, so
     * nothing is bound until setItem or setVariable runs.
     */
    public ViewCoverInformationItemBindingImpl(Object bindingComponent, View root, TextView heading,
                                               LinearLayout policyContent, LinearLayout policyItems) {
        super(bindingComponent, root, heading, policyContent, policyItems);
    }

    public ViewCoverInformationItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is policyContent, 1 the heading and 2 policyItems.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewCoverInformationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[2]);
        mDirtyFlags = -1L;
        heading.setTag(null);
        policyContent.setTag(null);
        policyItems.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 2 and requests the first pass.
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
        // 56 is the only accepted id, and it goes through setItem, so both entry points set the
        // same bit.
        if (56 == variableId) {
            setItem((InformationViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(@androidx.annotation.Nullable InformationViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so no concurrently set bit is
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InformationViewItem item = mItem;
        com.eldevan.databinding.TextState itemTitle = null;
        java.util.List<com.eldevan.mountainview.lodging.details.viewmodel.TitleTextRowItem> itemRows = null;

        // Either bit rebinds all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves the title and rows null; both are still passed on, and the null
            // item itself goes to the visibility helper.
            if (item != null) {
                itemTitle = item.getTitle();
                itemRows = item.getRows();
            }
            com.eldevan.databinding.Bindings.safeText(this.heading, itemTitle);
            com.eldevan.databinding.Bindings.visibility(this.policyContent, item);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setTitleTextRows(this.policyItems, itemRows);
        }
    }
}
