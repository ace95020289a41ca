/*
 * Binds a SingleChoice to a row whose FrameLayout sits at slot 0 and label at slot 1: the choice's
 * label string goes to the label text view through the stock TextViewBindingAdapter. setItem
 * forwards to setVariable, which stores the item, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2, and executeBindings reads and clears the bits under the lock.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice;

public final class ItemSelectionSlideSelectorBindingImpl extends ItemSelectionSlideSelectorBinding {
    public long mDirtyFlags;

    public ItemSelectionSlideSelectorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout at 0 and the label at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SingleChoice singleChoice = this.mItem;
        String label2 = null;
        // A null item leaves label2 null, so setText is called with null.
        if ((dirtyFlags & 3) != 0 && singleChoice != null) {
            label2 = singleChoice.getLabel();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.label, label2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setItem(SingleChoice item) {
        // Goes through setVariable so the dirty bit, observer notification and rebind request all
        // happen.
        setVariable(56, item);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (SingleChoice) variable;
            synchronized (this) {
                // ORing keeps a pending invalidate bit.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here.
        return false;
    }

    private ItemSelectionSlideSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        super(bindingComponent, root, (TextView) mapBindings[1]);
        this.mDirtyFlags = -1;
        // Both mapped views have their tags cleared; the FrameLayout is not kept in a field.
        this.label.setTag(null);
        ((FrameLayout) mapBindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 2 and schedules the first bind.
        invalidateAll();
    }
}
