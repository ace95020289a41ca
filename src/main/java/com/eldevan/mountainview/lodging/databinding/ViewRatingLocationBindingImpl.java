/*
 * Concrete binding that copies a lodging list item's neighborhood, kind, star rating and four
 * drawable states onto seven views under a ConstraintLayout root. setItem records a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, reads all item
 * values, and updates every view. Star rating text visibility is derived, not read: it is true
 * only for a non-null rating that differs from NOT_AVAILABLE.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;

public class ViewRatingLocationBindingImpl extends ViewRatingLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRatingLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root, slots 1 to 7 are the children in a layout order that
        // differs from the constructor argument order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewRatingLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 3 branding image, 6 location icon, 7 location name, 2 lodging type, 1 type
        // icon, 4 star icon, 5 star text. Reordering these casts would swap views or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.brandingImage.setTag(null);
        this.locationIcon.setTag(null);
        this.locationName.setTag(null);
        this.lodgingType.setTag(null);
        this.lodgingTypeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starRatingIcon.setTag(null);
        this.starRatingText.setTag(null);
        // Registers this binding on the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // Forces a first pass so all seven views are set even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x2 alone still satisfies every 0x3
                // check.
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
        if (BR.item == variableId) {
            // A value of another type throws ClassCastException; ids other than BR.item return
            // false and store nothing.
            setItem((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the flag write is locked; mItem is assigned just before the lock is taken.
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
        synchronized(this) {
            // Reading and clearing together means a setItem during this pass schedules a new pass
            // instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNeighborhood = null;
        boolean itemStarRatingNOT_AVAILABLEItemStarRatingNOT_AVAILABLE0 = false;
        com.eldevan.databinding.DrawableState itemTagDrawable = null;
        com.eldevan.databinding.DrawableState itemStarRatingIcon = null;
        // All values below stay null or false when item is null, and are bound as such.
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel item = mItem;
        java.lang.Integer itemKind = null;
        com.eldevan.databinding.DrawableState brandingStateItemLocationIcon = null;
        com.eldevan.databinding.DrawableState itemBrandingState = null;
        // Holds item.getStarRating() itself, not a flag.
        com.eldevan.mountainview.lodging.lodging.model.StarRating itemStarRatingNOT_AVAILABLE = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.neighborhood
                    itemNeighborhood = item.getNeighborhood();
                    // read item.tagDrawable
                    itemTagDrawable = item.getTagDrawable();
                    // read item.starRatingIcon
                    itemStarRatingIcon = item.getStarRatingIcon();
                    // read item.brandingState
                    itemBrandingState = item.getBrandingState();
                    // read item.starRating
                    itemStarRatingNOT_AVAILABLE = item.getStarRating();
                    // read item.locationIcon
                    brandingStateItemLocationIcon = item.getLocationIcon();
                    // read item.kind
                    itemKind = item.getKind();
                }


                // read item.starRating == NOT_AVAILABLE
                itemStarRatingNOT_AVAILABLEItemStarRatingNOT_AVAILABLE0 = (itemStarRatingNOT_AVAILABLE) == (com.eldevan.mountainview.lodging.lodging.model.StarRating.NOT_AVAILABLE);
            // Bits 0x4 and 0x8 go only into the local copy, because mDirtyFlags is already
            // cleared. With a null item the rating is null, which is not NOT_AVAILABLE, so 0x8 is
            // set.
            if((dirtyFlags & 0x3L) != 0) {
                if(!itemStarRatingNOT_AVAILABLEItemStarRatingNOT_AVAILABLE0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        boolean starRatingTextVisibilityViewVISIBLEViewGONE0 = false;

        // Traced cases: rating NOT_AVAILABLE gives false; rating null takes the 0x8 branch but
        // fails the null check, giving false; any other rating gives true.
        if ((dirtyFlags & 0x3L) != 0) {

                // visible only for a known star rating that is not NOT_AVAILABLE
                starRatingTextVisibilityViewVISIBLEViewGONE0 = ((!itemStarRatingNOT_AVAILABLEItemStarRatingNOT_AVAILABLE0) ? ((dirtyFlags & 0x8L) != 0 && itemStarRatingNOT_AVAILABLE != null) : false);
        }
        // All seven views are rewritten on every pass, including with null values after
        // setItem(null).
        if ((dirtyFlags & 0x3L) != 0) {
            com.eldevan.databinding.Bindings.safeDrawable(this.brandingImage, itemBrandingState);
            com.eldevan.databinding.Bindings.safeDrawable(this.locationIcon, brandingStateItemLocationIcon);
            this.locationName.setText(itemNeighborhood);
            com.eldevan.databinding.Bindings.textOrHiddenRes(this.lodgingType, itemKind);
            com.eldevan.databinding.Bindings.safeDrawable(this.lodgingTypeIcon, itemTagDrawable);
            com.eldevan.databinding.Bindings.safeDrawable(this.starRatingIcon, itemStarRatingIcon);
            // Receives the raw rating, even NOT_AVAILABLE or null. Visibility is applied on the
            // next line, after the text is set.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setStarRating(this.starRatingText, itemStarRatingNOT_AVAILABLE);
            com.eldevan.databinding.Bindings.visibility(this.starRatingText, starRatingTextVisibilityViewVISIBLEViewGONE0);
        }
    }
    /**
     * Bits 2 and 3 appear only in the local copy within executeBindings, never in this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.starRating == NOT_AVAILABLE
        flag 3 (0x8L): item.starRating != NOT_AVAILABLE
    flag mapping end*/
}
