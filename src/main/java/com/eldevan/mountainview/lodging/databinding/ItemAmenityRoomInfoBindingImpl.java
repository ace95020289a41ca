/*
 * Implements the amenity row binding with a dirty-flag word. setItem and invalidateAll only mark
 * bits and request a rebind. executeBindings later snapshots and clears the flags under the
 * instance lock, reads the amenity's display name and icon resource from the item, and pushes them
 * into the image and text views. The constructor maps the three views from the root and calls
 * invalidateAll, so the first pass always runs.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

public class ItemAmenityRoomInfoBindingImpl extends ItemAmenityRoomInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0 (0x1) marks a new item and bit 1 (0x2) a full invalidation; starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemAmenityRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three mapped slots hold 0 the root ConstraintLayout, 1 the icon and 2 the name,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAmenityRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.amenityIcon.setTag(null);
        this.amenityName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The views' tags are cleared after mapping, and setRootTag records this binding on the
        // root so a later bind can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 1 remains; the 0x3 mask in executeBindings
                // still matches it, and every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the id BR.item or the literal 56; any other id returns false so the caller knows
        // the variable was not applied.
        if (BR.item == variableId || 56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Amenity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Amenity Item) {
        // Only the flag update is locked; after marking bit 0 it notifies observers of the item
        // property, and the views change only when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setItem arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAmenityDisplayName = null;
        com.eldevan.mountainview.lodging.room.info.RoomInfoRowItem.Amenity item = mItem;
        int itemAmenityAmenityTypeIconResId = 0;
        android.graphics.drawable.Drawable callJavaLangContextCompatgetDrawableItemRootGetContextItemAmenityAmenityTypeIconResId = null;
        com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityViewModel itemAmenity = null;
        com.eldevan.mountainview.lodging.room.viewmodel.RoomAmenityTypeViewModel itemAmenityAmenityType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each null check falls through to a default: a null item or amenity leaves the
                // name null, and a missing amenity type yields icon id 0.
                if (item != null) {
                    // read item.amenity
                    itemAmenity = item.getAmenity();
                }


                if (itemAmenity != null) {
                    // read item.amenity.displayName
                    itemAmenityDisplayName = itemAmenity.getDisplayName();
                    // read item.amenity.amenityType
                    itemAmenityAmenityType = itemAmenity.getAmenityType();
                }
                // read (item.amenity.amenityType != null) ? item.amenity.amenityType.getIconResId()
                itemAmenityAmenityTypeIconResId = (itemAmenityAmenityType != null) ? itemAmenityAmenityType.getIconResId() : 0;


            // read ContextCompat.getDrawable(itemRootGetContext, item.amenity.amenityType.iconResId)
            callJavaLangContextCompatgetDrawableItemRootGetContextItemAmenityAmenityTypeIconResId = (itemAmenityAmenityTypeIconResId != 0) ? ContextCompat.getDrawable(getRoot().getContext(), itemAmenityAmenityTypeIconResId) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // An icon id of 0 skips ContextCompat.getDrawable and sets a null drawable; for
            // example, an amenity with no amenity type shows its name and no icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.amenityIcon, callJavaLangContextCompatgetDrawableItemRootGetContextItemAmenityAmenityTypeIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amenityName, itemAmenityDisplayName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag mapping end*/
}
