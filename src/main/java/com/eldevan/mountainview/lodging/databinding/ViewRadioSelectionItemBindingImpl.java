/*
 * Binds one radio option row to a layout of a root LinearLayout, a RadioButton and a name
 * TextView. Setting variable 56 stores the row and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings then reads and clears the flags and, when either bit is set, copies the option's
 * name, selected state and click action onto the views. No observable fields are registered, so a
 * change inside a row that is already set is not picked up until the variable is set again or the
 * binding is invalidated.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.RadioOptionsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewRadioSelectionItemBindingImpl extends ViewRadioSelectionItemBinding {
    /**
     * Bit 1 marks a new item and bit 2 a full invalidation. The field is read and written under
     * this object's lock, so a flag set during a pass is not lost.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout mboundView0;

    public ViewRadioSelectionItemBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-slot array from the views' binding
        // tags: slot 0 is the root LinearLayout, 1 the RadioButton and 2 the name TextView.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private ViewRadioSelectionItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objects) {
        super(dataBindingComponent, root, (TextView) objects[2], (RadioButton) objects[1]);
        // Starts with every bit set, but invalidateAll below replaces this with bit 2 before the
        // first pass.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objects[0];
        // mapBindings has already matched these binding tags, so they are cleared.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.radioButton.setTag(null);
        // Ties the root view to this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone is enough, because executeBindings tests the mask 3, which covers both
            // this bit and the item bit.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared inside the lock, and the binding happens outside it. A
        // setVariable call that arrives mid-pass sets bit 1 again and requests another pass
        // instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Function0<Unit> onClick = null;
        String name = null;
        boolean selected = false;
        RadioOptionsView.RadioOptionRow item = this.mItem;
        // Example: after setVariable the flags are 1 and after invalidateAll they are 2; both give
        // a nonzero result with 3, so any pending change rewrites all three views. A null row or
        // null option leaves name null, selected false and onClick null.
        if ((dirtyFlags & 3L) != 0L) {
            RadioOptionsView.RadioOption option = null;
            if (item != null) {
                option = item.getData();
                onClick = item.getOnClick();
            }

            if (option != null) {
                name = option.getName();
                selected = option.getSelected();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            Bindings.onClick(this.mboundView0, onClick);
            // A TextView treats null text as empty.
            this.name.setText(name);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selected);
            this.radioButton.setSelected(selected);
        }
    }

    /**
     * Accepts only variable id 56, and the cast throws ClassCastException for a value of any other
     * type. Any other id returns false, telling the caller the variable does not belong to this
     * layout.
     */
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            this.mItem = (RadioOptionsView.RadioOptionRow) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            // Observers of this binding hear of property 56 before the pass is scheduled.
            this.notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
