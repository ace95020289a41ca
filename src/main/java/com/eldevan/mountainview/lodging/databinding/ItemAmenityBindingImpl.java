/*
 * Binds a TitledAmenity to an amenity row. The details go to the description, which is set GONE
 * when details is null and VISIBLE otherwise. The icon goes through Bindings.safeDrawable, and the
 * display name's text and style go to the name view. setItem sets bit 0x1 and invalidateAll sets
 * 0x2, and executeBindings updates all views whenever either bit is present.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.databinding.TextStyleResource;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.details.amenities.AmenityRowItem;
import com.eldevan.mountainview.views.StyledText;

public class ItemAmenityBindingImpl extends ItemAmenityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // No includes and no id table: all four views are found through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAmenityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the icon, name and description at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAmenityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by the superclass parameters: description from index 3, icon from 1 and
        // name from 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.amenityDescription.setTag(null);
        this.amenityIcon.setTag(null);
        this.amenityName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which falls inside the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((AmenityRowItem.TitledAmenity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable AmenityRowItem.TitledAmenity Item) {
        // Stores the item, sets 0x1 under the lock, then notifies listeners and schedules a
        // rebind.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during binding pending for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AmenityRowItem.TitledAmenity itemInternal = mItem;
        DrawableState itemInternalIcon = null;
        int amenityDescriptionAndroidVisibility = 0;
        StyledText itemInternalDisplayName = null;
        boolean itemDetailsNull = false;
        TextStyleResource itemInternalDisplayNameStyle = null;
        TextState itemInternalDetails = null;
        TextState itemInternalDisplayNameText = null;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 = 1, so every view is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item, details, display name and icon stay null, so the description ends
            // up GONE.
            if (itemInternal != null) {
                // read item.details
                itemInternalDetails = itemInternal.getDetails();
                // read item.displayName
                itemInternalDisplayName = itemInternal.getDisplayName();
                // read item.icon
                itemInternalIcon = itemInternal.getIcon();
            }


            // read item.details == null
            itemDetailsNull = (itemInternalDetails) == (null);
            // Records which visibility branch applies in the local copy only: 0x8 for null
            // details, 0x4 otherwise. These bits are not written back to mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemDetailsNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read item.details == null ? View.GONE : View.VISIBLE
            amenityDescriptionAndroidVisibility = ((itemDetailsNull) ? (View.GONE) : (View.VISIBLE));
            // With no display name, both its style and its text stay null and are passed on as
            // null.
            if (itemInternalDisplayName != null) {
                // read item.displayName.style
                itemInternalDisplayNameStyle = itemInternalDisplayName.getStyle();
                // read item.displayName.text
                itemInternalDisplayNameText = itemInternalDisplayName.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Bindings.safeText(this.amenityDescription, itemInternalDetails);
            // Visibility is set after the text; GONE also takes the description out of the layout,
            // not only out of sight.
            this.amenityDescription.setVisibility(amenityDescriptionAndroidVisibility);
            Bindings.safeDrawable(this.amenityIcon, itemInternalIcon);
            Bindings.safeText(this.amenityName, itemInternalDisplayNameText);
            Bindings.textStyle(this.amenityName, itemInternalDisplayNameStyle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.details == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.details == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
