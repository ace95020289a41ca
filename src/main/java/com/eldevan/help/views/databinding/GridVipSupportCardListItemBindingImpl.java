/*
 * Binds a GridVipSupportDetail to a list row made of a ConstraintLayout root, a TextView and an
 * ImageView. setVariable stores the item and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings clears the flags under the lock and, if either bit was set, pushes the item's
 * background colour, message and icon through the Bindings helpers. The visibility of the text and
 * the image is derived from those same message and icon values.
 */
package com.eldevan.help.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.help.views.GridVipSupport;

public final class GridVipSupportCardListItemBindingImpl extends GridVipSupportCardListItemBinding {

    /**
     * Bit 1 means the item changed and bit 2 means a full rebind. Starting at -1 sets every bit,
     * so hasPendingBindings reports true even before the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset in one locked step, so a setVariable that runs during this
        // method sets its bit again for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ColorResource.Id colorResource;
        DrawableState accessoryIcon;
        TextState detail;

        GridVipSupport.GridVipSupportDetail item = mItem;
        // With a null item, or with no bit set, all three values stay null. For example, flags of
        // 2 from invalidateAll with no item still reach the calls below, which then receive nulls.
        if ((dirtyFlags & 3L) != 0 && item != null) {

            colorResource = item.getBackgroundColor();
            accessoryIcon = item.getIcon();
            detail = item.getMessage(); } else {

            colorResource = null;
            accessoryIcon = null;
            detail = null;
        }

        // Mask 3 covers both bits: flags of 1 after setVariable or 2 after invalidateAll both
        // pass, while 0 skips every view update.
        if ((dirtyFlags & 3L) != 0) {

            Bindings.backgroundColor(mboundView0, colorResource);
            Bindings.safeText(mboundView1, detail);
            Bindings.visibility(mboundView1, detail);
            Bindings.safeDrawable(mboundView2, accessoryIcon);
            Bindings.visibility(mboundView2, accessoryIcon);}
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced by bit 2; both bits lie
            // inside the mask, so the rebind still happens.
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
        // 56 is the BR id of the item variable
        if (56 == variableId) {
            this.mItem = (GridVipSupport.GridVipSupportDetail) variable;
            synchronized(this) {
                // OR keeps a pending full-rebind bit if one is already set.
                mDirtyFlags |= 1L;
            }
            // Listeners on this binding are notified of the item change before the rebind is
            // scheduled.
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

    public GridVipSupportCardListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three bound views are expected: index 0 is the root, 1 is the TextView and 2 is the
        // ImageView, and the casts below fail if the layout maps them differently.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's lookup tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        // Marks a full rebind, so the first executeBindings applies the current item, which may be
        // null.
        invalidateAll();
    }
}
