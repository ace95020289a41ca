/*
 * Binds a lodging watch item to its row layout. The constructor maps nine view slots, hands them
 * to the superclass, clears tags on the views that take values, and calls invalidateAll so the
 * first rebind runs every binding. setItem stores the item, sets bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the object's lock, reads the item's fields once
 * if either bit is set, and pushes them into the views. Bit 0x2 comes from invalidateAll, so
 * thumbnail outline clipping runs on full rebinds but not on an item change alone. mDirtyFlags is
 * the only shared state, and every access to it synchronizes on this.
 */
package com.eldevan.mountainview.lodging.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.onboarding.BR;
import com.eldevan.mountainview.lodging.onboarding.R;

public class ItemOnboardingWatchBindingImpl extends ItemOnboardingWatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 hold the star and location icons, which are found by id but never take a
        // bound value; the private constructor casts them back out of the array by these indices.
        sViewsWithIds.put(R.id.star_rating_icon, 7);
        sViewsWithIds.put(R.id.location_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemOnboardingWatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of nine slots, indices 0 to 8, and the private constructor
        // unpacks it by index, so the count has to cover the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemOnboardingWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; with none registered, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.eldevan.mountainview.lodging.views.price.DiscountView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Only views that receive bound values get their tags reset; the two icons in slots 7 and
        // 8 keep theirs.
        this.location.setTag(null);
        this.lodgingName.setTag(null);
        this.lodgingPrice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sectionItemThumbnail.setTag(null);
        this.starRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, which does no harm
                // because executeBindings rereads the item whenever either of the two bits is set.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it, and hasPendingBindings
        // reports true until that pass clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted, under BR.item or 56 (the id the list's view holder
        // sets); any other id returns false.
        if (BR.item == variableId || 56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchItem.LodgingWatchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchItem.LodgingWatchItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so an item change never turns a full rebind into a
            // partial one.
            mDirtyFlags |= 0x1L;
        }
        // This pairs with the @Bindable item field so that observers of the binding hear about the
        // new item.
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
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // the pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchItem.LodgingWatchItem item = mItem;
        java.lang.String itemImageUrl = null;
        java.lang.String itemNeighborhood = null;
        com.eldevan.mountainview.lodging.views.price.DiscountViewModel discountModel = null;
        java.lang.String itemName = null;
        com.eldevan.mountainview.lodging.lodging.model.StarRating itemStarRating = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;

        // Mask 0x3 covers both an item change and a full invalidate; with a null item every local
        // stays null and the views below are still bound, with nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.neighborhood
                    itemNeighborhood = item.getNeighborhood();
                    // read item.discountModel
                    discountModel = item.getDiscountModel();
                    // read item.name
                    itemName = item.getName();
                    // read item.starRating
                    itemStarRating = item.getStarRating();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, itemNeighborhood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lodgingName, itemName);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setDiscountViewModel(this.lodgingPrice, discountModel);
            com.eldevan.databinding.Bindings.onClick(this.mboundView1, itemOnClick);
            com.eldevan.databinding.Bindings.visibility(this.sectionItemThumbnail, ((java.lang.String) itemImageUrl));
            com.eldevan.databinding.Bindings.setImage(this.sectionItemThumbnail, itemImageUrl, null, null);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setStarRating(this.starRating, itemStarRating);
        }
        // Only bit 0x2 reaches this step, so clipping is applied after construction and after
        // invalidateAll, and not when setItem alone marks the binding dirty.
        if ((dirtyFlags & 0x2L) != 0) {

            com.eldevan.databinding.Bindings.clipToOutline(this.sectionItemThumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
