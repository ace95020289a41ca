/*
 * Binds a chart filter header row. The item's index controls a divider ImageView, its label fills
 * one TextView and its selection's text fills another. setVariable or invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then derives the three values from the item
 * and writes them all whenever either bit is set.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectionsDisplayData;

public final class ItemFilterChartHeaderBindingImpl extends ItemFilterChartHeaderBinding {

    /**
     * Divider image; Bindings.visibility receives true for it only when the item's index is above
     * 0.
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    // bit 0x1: item changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ItemFilterChartHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the divider at 1, and the two TextViews at 2 and
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemFilterChartHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Accepts only id 56 and casts the value to ChartOptionWithSelectionHeader; any other id
     * returns false with no state change.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 56 is the id of the item variable
        if (56 == variableId) {
            this.mItem = (FilterOptionWithSelection.ChartOptionWithSelectionHeader) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    /**
     * Flags are read and zeroed under the lock, so a variable set during this pass marks new dirty
     * bits and is bound on the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextState itemSelectionText = null;
        FilterOptionWithSelection.ChartOptionWithSelectionHeader item = mItem;
        boolean dividerVisible = false;
        String headerNameLabel = null;
        SelectionsDisplayData.ChartDisplayDataHeader itemSelection = null;
        int itemIndex = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, label and selection stay null and itemIndex stays 0, so the
            // divider gets false and both texts are bound as null.
            if (item != null) {
                // read item.selection
                itemSelection = item.getSelection();
                // read item.index
                itemIndex = item.getIndex();
                // read item.label
                headerNameLabel = item.getLabel();
            }


            // read itemIndex > 0
            dividerVisible = itemIndex > 0;

                // Selection text is read only when the item has a selection; otherwise safeText
                // receives null.
                if (itemSelection != null) {
                    // read item.selection.text
                    itemSelectionText = itemSelection.getText();
                }
        }
        // Example: index 0 yields dividerVisible false and index 3 yields true; that boolean goes
        // to Bindings.visibility for the divider.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.visibility(this.mboundView1, dividerVisible);
            // The label goes through plain setText rather than a Bindings helper, so a null label
            // reaches TextView.setText directly.
            this.mboundView2.setText(headerNameLabel);
            Bindings.safeText(this.mboundView3, itemSelectionText);
        }
    }
}
