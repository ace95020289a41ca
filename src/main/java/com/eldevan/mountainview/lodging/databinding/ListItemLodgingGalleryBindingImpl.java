/*
 * Binds one gallery list entry for a lodging: a card with an image, a name, a discount view, a
 * watch button and three nested bindings for price, badge and rating/location. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later takes the bits under
 * the lock, reads the item's fields and pushes them into the views and nested bindings. It then
 * runs the nested bindings' own pending work. Changes reported by nested bindings only mark bits,
 * and the lock on this instance guards mDirtyFlags alone.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ListItemLodgingGalleryBindingImpl extends ListItemLodgingGalleryBinding  {

    /**
     * Describes the included layouts: inside the view at binding index 1, the price block, badge
     * and rating/location layouts take indices 6, 7 and 8 of the nine-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"layout_price_block", "view_badge", "view_rating_location"},
            new int[] {6, 7, 8},
            new int[] {R.layout.layout_price_block, R.layout.view_badge,
                R.layout.view_rating_location});
        // No view is looked up by id alone; every mapped view is found through its tag or an
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Dirty bits: 0x1 price block, 0x2 badge, 0x4 rating/location (nested changes), 0x8 item, 0x10
     * day range, 0x20 full refresh. The field starts with every bit set, and the constructor's
     * invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ListItemLodgingGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into nine slots before the private constructor casts them; nine is
        // the highest index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemLodgingGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per nested binding, matching
        // localFieldId 0 to 2 in onFieldChange. The slots are passed out of index order:
        // rating/location is 8 and badge is 7.
        super(bindingComponent, root, 3
            , (com.eldevan.mountainview.lodging.views.price.ListTotalPricingView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding) bindings[6]
            , (com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding) bindings[8]
            , (com.eldevan.mountainview.lodging.databinding.ViewBadgeBinding) bindings[7]
            , (com.eldevan.mountainview.lodging.views.watch.WatchButtonView) bindings[4]
            );
        // Clears the tags used to find these views while mapping.
        this.discountView.setTag(null);
        this.hotelName.setTag(null);
        this.lodgingImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each nested binding to this one as its container, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.priceBlock);
        setContainedBinding(this.ratinglayout);
        setContainedBinding(this.tag);
        this.watchButton.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view, including the one-time clipping step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone passes every mask in executeBindings, so any
                // older bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // Nested bindings keep their own flags, so each must be invalidated separately.
        priceBlock.invalidateAll();
        tag.invalidateAll();
        ratinglayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags come first; after that, pending work in any nested binding also counts.
        if (priceBlock.hasPendingBindings()) {
            return true;
        }
        if (tag.hasPendingBindings()) {
            return true;
        }
        if (ratinglayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingItem) variable);
        }
        else if (BR.dayRange == variableId) {
            setDayRange((com.eldevan.mountainview.model.date.DayRange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 passes both the 0x28 and the 0x38 masks in executeBindings, so an item
            // change refreshes every item-derived view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDayRange(@Nullable com.eldevan.mountainview.model.date.DayRange DayRange) {
        this.mDayRange = DayRange;
        synchronized(this) {
            // Bit 0x10 passes only the 0x38 mask, so a day-range change on its own refreshes the
            // discount view and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dayRange);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the nested bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        priceBlock.setLifecycleOwner(lifecycleOwner);
        tag.setLifecycleOwner(lifecycleOwner);
        ratinglayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the three nested bindings, in the order their bits are assigned; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePriceBlock((com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding) object, fieldId);
            case 1 :
                return onChangeTag((com.eldevan.mountainview.lodging.databinding.ViewBadgeBinding) object, fieldId);
            case 2 :
                return onChangeRatinglayout((com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceBlock(com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding PriceBlock, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1, and other field ids are ignored.
        // The bit passes none of the masks in executeBindings, so on its own it only leads to the
        // nested bindings being run at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTag(com.eldevan.mountainview.lodging.databinding.ViewBadgeBinding Tag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatinglayout(com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding Ratinglayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingItem item = mItem;
        com.eldevan.mountainview.model.date.DayRange dayRange = mDayRange;
        java.lang.String itemLodgingModelLodgingName = null;
        java.lang.String itemLodgingModelFirstImage = null;
        com.eldevan.mountainview.lodging.views.price.DiscountViewModel itemDiscountViewModel = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel itemLodgingModel = null;
        com.eldevan.mountainview.lodging.views.price.ListPricingPerNight itemPricePerNight = null;
        com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel itemWatchViewModel = null;

        // Mask 0x28 is item or full refresh. After setItem alone the flags are 0x8, and 0x8 & 0x28
        // is nonzero, so this block runs. After setDayRange alone the flags are 0x10, and the
        // block is skipped.
        if ((dirtyFlags & 0x28L) != 0) {



                // A null item leaves every local null, and the views below are then bound with
                // nulls.
                if (item != null) {
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.lodgingModel
                    itemLodgingModel = item.getLodgingModel();
                    // read item.pricePerNight
                    itemPricePerNight = item.getPricePerNight();
                    // read item.watchViewModel
                    itemWatchViewModel = item.getWatchViewModel();
                }


                if (itemLodgingModel != null) {
                    // read item.lodgingModel.firstImage
                    itemLodgingModelFirstImage = itemLodgingModel.getFirstImage();
                    // read item.lodgingModel.lodgingName
                    itemLodgingModelLodgingName = itemLodgingModel.getLodgingName();
                }
        }
        // The discount model has its own block because its view also takes the day range; mask
        // 0x38 adds the day-range bit to item and full refresh.
        if ((dirtyFlags & 0x38L) != 0) {



                if (item != null) {
                    // read item.discountViewModel
                    itemDiscountViewModel = item.getDiscountViewModel();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setDiscountViewModel(this.discountView, itemDiscountViewModel, dayRange);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelName, itemLodgingModelLodgingName);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImage(this.lodgingImage, itemLodgingModelFirstImage);
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, itemOnClick);
            // Nested bindings receive their new values here but only rebind when they are run at
            // the end.
            this.priceBlock.setItem(itemPricePerNight);
            this.ratinglayout.setItem(itemLodgingModel);
            this.tag.setItem(itemLodgingModel);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setWatchState(this.watchButton, itemWatchViewModel);
        }
        // Clipping never changes, so it runs only on a full refresh, which the constructor
        // triggers.
        if ((dirtyFlags & 0x20L) != 0) {

            com.eldevan.databinding.Bindings.clipToOutline(this.lodgingImage, true);
        }
        // Runs each nested binding's pending work after this binding has pushed its values into
        // them.
        executeBindingsOn(priceBlock);
        executeBindingsOn(tag);
        executeBindingsOn(ratinglayout);
    }
}
