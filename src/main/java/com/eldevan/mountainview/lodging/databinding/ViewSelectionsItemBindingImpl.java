/*
 * Shows a ListItem.DataRow as a row: the checkbox shows the data's selected flag, the TextView
 * shows its name, and the root LinearLayout gets the row's click handler. setVariable stores the
 * row and sets bit 1, invalidateAll sets bit 2, and executeBindings clears both under the lock and
 * then writes all three views together whenever either bit was set. Nothing is observed, so only
 * these two paths start a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.Data;
import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewSelectionsItemBindingImpl extends ViewSelectionsItemBinding {
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    public ViewSelectionsItemBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 0 is the root, 1 the checkbox and 2 the name, which matches the casts in the
        // private constructor. No id map is passed because every slot is read.
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null,
                        (SparseIntArray) null));
    }

    // Views are mapped once and handed to the base binding.
    private ViewSelectionsItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // super must run first, so the array is built in the public constructor and passed in
        // here.
        super(dataBindingComponent, view, (CheckBox) mapBindings[1], (TextView) mapBindings[2]);
        this.mDirtyFlags = -1;
        // The three views keep no plain tag after mapping.
        this.checkbox.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        this.name.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        boolean selected;
        String nameText;
        Function0<Unit> onClick;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ListItem.DataRow dataRow = this.mItem;
        // Mask 3 means "item set or invalidateAll". For example, after the constructor the flags
        // are 2, 2 & 3 = 2, and the first pass writes all three views.
        long itemDirty = dirtyFlags & 3;
        if (itemDirty != 0) {
            Data data;
            // A null row gives a null data and a null handler. Null data then gives null text and
            // an unchecked box, so a cleared item blanks the row instead of keeping old values.
            if (dataRow != null) {
                data = dataRow.getData();
                onClick = dataRow.getOnClick();
            } else {
                data = null;
                onClick = null;
            }
            if (data != null) {
                String dataName = data.getName();
                boolean dataSelected = data.getSelected();
                nameText = dataName;
                selected = dataSelected;
            } else {
                nameText = null;
                selected = false;
            }
        } else {
            // These defaults are never written, because the write block below is skipped when
            // nothing is dirty.
            onClick = null;
            nameText = null;
            selected = false;
        }
        // All three views are written together even when only one value differs. For example, a
        // row with selected true and name "A" checks the box and shows "A".
        if (itemDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, selected);
            Bindings.onClick(this.mboundView0, onClick);
            this.name.setText(nameText);
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2, which is enough to force a full rebind.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 56 is the only one accepted, and other ids return false untouched.
        if (56 != variableId) {
            return false;
        }
        // A value that is not a ListItem.DataRow throws ClassCastException before the flags
        // change.
        this.mItem = (ListItem.DataRow) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
        return true;
    }
}
