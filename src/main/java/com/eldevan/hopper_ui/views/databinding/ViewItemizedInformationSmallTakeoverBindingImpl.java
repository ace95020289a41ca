/*
 * Binds an ItemizedInformation to a row made of a root ConstraintLayout, an icon and a title text.
 * setInformation, or setVariable with id 52, stores the item, sets dirty bit 1 and requests a
 * rebind. executeBindings later takes and clears the flags under the lock, then pushes the title
 * and icon through Bindings.safeText and Bindings.safeDrawable. The constructor calls
 * invalidateAll, so the first pass runs even before any item is set, with null states.
 */
package com.eldevan.hopper_ui.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation;

public final class ViewItemizedInformationSmallTakeoverBindingImpl extends ViewItemizedInformationSmallTakeoverBinding {
    /**
     * Bit 1 means the information changed and bit 2 means a full invalidation, so mask 3 tests for
     * either; every read and write happens inside synchronized (this).
     */
    public long mDirtyFlags;

    public ViewItemizedInformationSmallTakeoverBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // The array has three slots, ordered root at 0, icon at 1 and title text at 2, which is
        // how the private constructor reads them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ViewItemizedInformationSmallTakeoverBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
        // invalidateAll a few lines below replaces this all-ones value with 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The bound views get their tags cleared once mapBindings has located them.
        this.offerDetailIcon.setTag((Object) null);
        this.offerDetailText.setTag((Object) null);
        setRootTag(view);
        // This makes sure the first executeBindings sees a nonzero mask and applies the views.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned here rather than OR-ed, so a pending bit 1 is dropped; it
            // does not matter, because mask 3 still covers bit 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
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

    @Override // com.eldevan.hopper_ui.views.databinding.ViewItemizedInformationSmallTakeoverBinding
    public final void setInformation(ItemizedInformation information) {
        // Only the flag update is locked, so the field write itself is not covered by the lock.
        this.mInformation = information;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 52 is the same variable id that setVariable accepts.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (52 != variableId) {
            return false;
        }
        setInformation((ItemizedInformation) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        DrawableState iconDrawableState = null;
        synchronized (this) {
            // Taking and zeroing the flags together means a setInformation call during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemizedInformation information = this.mInformation;
        TextState titleTextState = null;
        // If information is null, both states stay null and are still passed to the Bindings
        // helpers below.
        if ((dirtyFlags & 3) != 0 && information != null) {
            titleTextState = information.getTitle();
            iconDrawableState = information.getIcon();
        }
        // For example, dirtyFlags of 1 (item set) or 2 (invalidated) both make 1 & 3 or 2 & 3
        // nonzero, so both views are updated; 0 updates nothing.
        if ((dirtyFlags & 3) != 0) {
            Bindings.safeDrawable(this.offerDetailIcon, iconDrawableState);
            Bindings.safeText(this.offerDetailText, titleTextState);
        }
    }
}
