/*
 * Binds an amenity icon and label inside a ConstraintLayout row. Each setter stores its value,
 * sets its own dirty bit (0x1 for the image, 0x2 for the text) and schedules a rebind, while
 * invalidateAll sets 0x4. executeBindings then refreshes only the views whose own bit or the
 * full-invalidate bit is set.
 */
package com.eldevan.air.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ItemAmenityBindingImpl extends ItemAmenityBinding  {

    public ItemAmenityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root ConstraintLayout, 1 the icon and 2 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAmenityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , bindingComponent);
        this.amenityIcon.setTag(null);
        this.amenityText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a full bind, so both views are bound even if no setter is ever called; in
        // that case they receive null values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 51 and 116 are the binding ids of the image and text variables
        if (51 == variableId) {
            // A value of the wrong type makes the cast throw ClassCastException. Null passes
            // through and is bound as null.
            setImage((com.eldevan.databinding.DrawableState) variable);
        }
        else if (116 == variableId) {
            setText((com.eldevan.databinding.TextState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImage(com.eldevan.databinding.DrawableState Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public final void setText(com.eldevan.databinding.TextState Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.databinding.DrawableState image = mImage;
        com.eldevan.databinding.TextState text = mText;

        // 0x5 is the image bit plus the full-invalidate bit. Example: after setText alone the
        // flags are 0x2. 0x2 & 0x5 is 0, so the icon is left alone, while 0x2 & 0x6 is 2, so the
        // label rebinds.
        if ((dirtyFlags & 0x5L) != 0) {

            com.eldevan.databinding.Bindings.safeDrawable(this.amenityIcon, image);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.amenityText, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): text
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
