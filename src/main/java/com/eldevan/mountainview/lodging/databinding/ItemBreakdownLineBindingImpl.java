/*
 * Binds one Line of a price breakdown. setVariable stores the Line in mItem, sets dirty bit 1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, reads the
 * label, price and disclaimer, and writes them when bit 1 or the invalidateAll bit 2 is set. The
 * price goes to the middle text view, and both label and price pass through
 * LodgingBindingUtil.lineText.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.booking.quote.Line;

public final class ItemBreakdownLineBindingImpl extends ItemBreakdownLineBinding {

    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mboundView2;
    public long mDirtyFlags;

    public ItemBreakdownLineBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // There are 5 slots: 0 is the root, 1 the title, 2 the price text, 3 the disclaimer and 4
        // the guideline from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private ItemBreakdownLineBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // The arguments follow the superclass's order of view first and binding component last.
        super(view, (TextView) bindings[3], (TextView) bindings[1], bindingComponent);
        this.mDirtyFlags = -1;
        this.disclaimer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.line_guideline, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        if (56 != variableId) {
            return false;
        }
        // The cast throws ClassCastException for a value that is not a Line; null is accepted and
        // leads to null texts on the next bind.
        this.mItem = (Line) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        String price;
        String disclaimerText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroing inside the lock lets a setVariable made during binding mark the flags again
            // and schedule another pass.
            this.mDirtyFlags = 0;
        }
        Line line = this.mItem;
        String label = null;
        // A null Line still leads to writes, and all three views get null strings.
        if ((dirtyFlags & 3) == 0 || line == null) {
            disclaimerText = null;
            price = null;
        } else {
            label = line.getLabel();
            price = line.getPrice();
            disclaimerText = line.getDisclaimer();
        }
        if ((dirtyFlags & 3) != 0) {
            Bindings.textOrHiddenStr(this.disclaimer, disclaimerText);
            LodgingBindingUtil.lineText(this.mboundView2, price);
            LodgingBindingUtil.lineText(this.title, label);
        }
    }
}
