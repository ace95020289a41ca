/*
 * Binds a plain String to a TextView inside a FrameLayout. setVariable accepts only id 116, stores
 * the text and sets bit 1, while invalidateAll sets bit 2. executeBindings copies mText into the
 * TextView when either bit is set. The public constructor maps both views first and passes the
 * TextView to the base class through a private constructor.
 */
package com.eldevan.help.views.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextviewGridVipSupportBenefitBindingImpl extends TextviewGridVipSupportBenefitBinding {

    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String text = mText;
        // Mask 3 matches both flag bits, so text set through setVariable and a full rebind from
        // invalidateAll are both applied; a null mText is passed to setText as is.
        if ((dirtyFlags & 3L) != 0) {

            this.textView.setText(text);}
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which stays inside the mask
            // checked in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 116 is the BR id of the text variable
        if (116 == variableId) {
            this.mText = (String) variable;
            synchronized(this) {
                // OR keeps a pending full-rebind bit instead of clearing it.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(116);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public TextviewGridVipSupportBenefitBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: index 0 is the FrameLayout root and index 1 is the TextView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // The bound views have to be mapped before the superclass constructor runs
    private TextviewGridVipSupportBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

}
