/*
 * Implements the fast cover information item binding with one variable under id 56, which
 * setVariable stores straight into mItem. Bit 1 marks a new item and bit 2 a full invalidation. On
 * either bit, executeBindings passes a null TextState to the heading and the item to the
 * visibility helper for policyContent. It then calls setTitleTextRows with policyItems alone,
 * reading nothing from the item.
 */
package com.eldevan.mountainview.lodging.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.lodging.impossiblyfast.cover.InformationViewItem;

public final class ViewCoverInformationItemImpFastBindingImpl extends ViewCoverInformationItemImpFastBinding {


    public long mDirtyFlags;

    /**
     * Direct construction leaves mDirtyFlags at 0 and skips invalidateAll, so no pass is pending
     * until id 56 is set.
     */
    public ViewCoverInformationItemImpFastBindingImpl(Object bindingComponent, View root, TextView heading,
                                                      LinearLayout policyContent, LinearLayout policyItems) {
        super(bindingComponent, root, heading, policyContent, policyItems);
    }

    public ViewCoverInformationItemImpFastBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot order matches the standard item binding: 0 is policyContent, 1 the heading and
        // 2 policyItems.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewCoverInformationItemImpFastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (LinearLayout) bindings[0], (LinearLayout) bindings[2]);
        mDirtyFlags = -1L;
        heading.setTag(null);
        policyContent.setTag(null);
        policyItems.setTag(null);
        setRootTag(root);
        // Bit 2 replaces the -1 set above, so the first pass runs the whole binding block.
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
        if (56 == variableId) {
            // A value that is not the impossiblyfast InformationViewItem throws ClassCastException
            // here.
            this.mItem = (InformationViewItem) variable;
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
            // Read and clear happen under one lock, so a setVariable landing afterwards keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.impossiblyfast.cover.InformationViewItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.heading, (com.eldevan.databinding.TextState) null);
            com.eldevan.databinding.Bindings.visibility(this.policyContent, item);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setTitleTextRows(this.policyItems);
        }
    }
}
