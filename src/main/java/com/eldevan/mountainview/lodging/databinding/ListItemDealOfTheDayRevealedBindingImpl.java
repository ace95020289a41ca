/*
 * Binds a revealed deal-of-the-day list row. A DealOfTheDayItem, a countdown TextState and a
 * DayRange are pushed into the gallery, the name text, the discount view, a kind/countdown text,
 * the watch button and two included layouts (price block and rating). Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and re-applies only the views whose inputs changed. Changes inside the two
 * includes come back through onFieldChange, and invalidation, the lifecycle owner and
 * pending-binding checks are passed down to both of them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.BR;

/**
 * A list item view representing a revealed lodging deal of the day.
 *
 * <p>It will display the image gallery of the lodging, along
 * with its name, discount, price block, rating and watch state.
 *
 * <p> input variables:
 * @param item - the deal of the day item to display
 * @param countDown - expiration countdown label text state for deal of the day
 * @param dayRange - the day range passed to the discount view
 */
public class ListItemDealOfTheDayRevealedBindingImpl extends ListItemDealOfTheDayRevealedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, indexes 0 to 9 of the array that mapBindings fills; slots 8 and 9
        // hold the included bindings rather than plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The price block layout is included inside the view at slot 1, and its binding lands in
        // slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"layout_price_block"},
            new int[] {8},
            new int[] {com.eldevan.mountainview.lodging.R.layout.layout_price_block});
        // The rating layout is included inside the view at slot 4, and its binding lands in slot
        // 9.
        sIncludes.setIncludes(4, 
            new String[] {"view_rating_location"},
            new int[] {9},
            new int[] {com.eldevan.mountainview.lodging.R.layout.view_rating_location});
        // Null means mapBindings gets no extra id-to-slot table; every slot comes from the tagged
        // views and the two includes above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public ListItemDealOfTheDayRevealedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 10-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemDealOfTheDayRevealedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one for the rating binding and one for the
        // price block binding (ids 0 and 1 in onFieldChange); the casts below fix which slot feeds
        // each view field.
        super(bindingComponent, root, 2
            , (com.eldevan.mountainview.lodging.views.price.ListTotalPricingView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding) bindings[8]
            , (com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding) bindings[9]
            , (com.eldevan.mountainview.lodging.views.watch.WatchButtonView) bindings[7]
            );
        // Each view's tag is cleared once its slot is known, since it was only needed by
        // mapBindings.
        this.discountView.setTag(null);
        this.hotelName.setTag(null);
        this.lodgingGallery.setTag(null);
        this.lodgingListItem.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registering both includes routes a rebind requested by either of them through this
        // binding.
        setContainedBinding(this.priceBlock);
        setContainedBinding(this.ratinglayout);
        this.watchButton.setTag(null);
        // invalidateAll runs after the root tag is set, so the first executeBindings pass applies
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the all-ones start value with the single "everything"
                // bit; every mask in executeBindings contains 0x20, so every block runs on the
                // next pass.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, so their own views refresh in the same pass.
        priceBlock.invalidateAll();
        ratinglayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this row as well.
        if (priceBlock.hasPendingBindings()) {
            return true;
        }
        if (ratinglayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than item, countDown and dayRange, so a caller can tell
        // the variable is not part of this layout; a null value is still stored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem) variable);
        }
        else if (BR.countDown == variableId) {
            setCountDown((com.eldevan.databinding.TextState) variable);
        }
        else if (BR.dayRange == variableId) {
            setDayRange((com.eldevan.mountainview.model.date.DayRange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem Item) {
        // The field is written before the bit is set, so the next executeBindings pass, which
        // reads the fields after taking the bits, sees the new item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 drives both the 0x24 and the 0x34 blocks in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCountDown(@Nullable com.eldevan.databinding.TextState CountDown) {
        this.mCountDown = CountDown;
        synchronized(this) {
            // Bit 0x8 drives only the countdown text write (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.countDown);
        super.requestRebind();
    }
    @Override
    public void setDayRange(@Nullable com.eldevan.mountainview.model.date.DayRange DayRange) {
        this.mDayRange = DayRange;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x34, so a new day range re-reads item.appLodgingItem
            // and re-applies the discount view without touching the other views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dayRange);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so they follow the same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        priceBlock.setLifecycleOwner(lifecycleOwner);
        ratinglayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the rating binding and 1 is the price block binding, which matches the
        // count of 2 given to the super constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeRatinglayout((com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding) object, fieldId);
            case 1 :
                return onChangePriceBlock((com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatinglayout(com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding ratinglayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty, and true tells the base class
        // a rebind is needed; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceBlock(com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding priceBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, so a null item or null appLodgingItem leaves each dependent
        // view bound to null rather than skipped.
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem item = mItem;
        com.eldevan.databinding.TextState countDown = mCountDown;
        com.eldevan.mountainview.model.date.DayRange dayRange = mDayRange;
        java.lang.String itemDiscountLodgingNameName = null;
        com.eldevan.mountainview.lodging.views.price.ListPricingPerNight itemAppLodgingItemPricePerNight = null;
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel itemAppLodgingItemLodgingModel = null;
        java.util.List<java.lang.String> itemDiscountLodgingImageUrls = null;
        java.lang.Integer itemAppLodgingItemLodgingModelKind = null;
        com.eldevan.mountainview.imagegallery.BitmapModifier bitmapModifier = null;
        com.eldevan.mountainview.lodging.views.price.DiscountViewModel itemAppLodgingItemDiscountViewModel = null;
        com.eldevan.databinding.DrawableResource itemGalleryPlaceHolder = null;
        com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel itemAppLodgingItemWatchViewModel = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnDealItemClicked = null;
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.AppLodgingItem itemAppLodgingItem = null;

        // Mask 0x34 covers item (0x4), dayRange (0x10) and full invalidate (0x20). For example,
        // after setDayRange alone the flags are 0x10: 0x10 & 0x34 is nonzero but 0x10 & 0x24 is
        // zero, so only appLodgingItem and its discountViewModel are read.
        if ((dirtyFlags & 0x34L) != 0) {

                if ((dirtyFlags & 0x24L) != 0) {
                    if (item != null) {
                        // read item.galleryPlaceHolder
                        itemGalleryPlaceHolder = item.getGalleryPlaceHolder();
                        // read item.onDealItemClicked
                        itemOnDealItemClicked = item.getOnDealItemClicked();
                    }
                }


                if (item != null) {
                    // read item.appLodgingItem
                    itemAppLodgingItem = item.getAppLodgingItem();
                }


                // The price, watch and lodging model reads happen only when the item changed or
                // everything was invalidated.
                if ((dirtyFlags & 0x24L) != 0) {
                    if (itemAppLodgingItem != null) {
                        // read item.appLodgingItem.pricePerNight
                        itemAppLodgingItemPricePerNight = itemAppLodgingItem.getPricePerNight();
                        // read item.appLodgingItem.watchViewModel
                        itemAppLodgingItemWatchViewModel = itemAppLodgingItem.getWatchViewModel();
                        // read item.appLodgingItem.lodgingModel
                        itemAppLodgingItemLodgingModel = itemAppLodgingItem.getLodgingModel();
                    }


                    // Kind, name and image URLs all come from the same lodgingModel, which is also
                    // handed whole to the rating include below.
                    if (itemAppLodgingItemLodgingModel != null) {
                        // read item.appLodgingItem.lodgingModel.kind
                        itemAppLodgingItemLodgingModelKind = itemAppLodgingItemLodgingModel.getKind();
                        // read item.appLodgingItem.lodgingModel.lodgingName
                        itemDiscountLodgingNameName = itemAppLodgingItemLodgingModel.getLodgingName();
                        // read item.appLodgingItem.lodgingModel.imageUrls
                        itemDiscountLodgingImageUrls = itemAppLodgingItemLodgingModel.getImageUrls();
                    }
                }


                if (itemAppLodgingItem != null) {
                    // read item.appLodgingItem.discountViewModel
                    itemAppLodgingItemDiscountViewModel = itemAppLodgingItem.getDiscountViewModel();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // The discount view combines the item's discount model with the day range, which
                // is why it is re-applied when either of them changes.
                com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setDiscountViewModel(this.discountView, itemAppLodgingItemDiscountViewModel, dayRange);
        }
        // Mask 0x24 covers item (0x4) and full invalidate (0x20). For example, setCountDown alone
        // gives 0x8, and 0x8 & 0x24 is 0, so this block is skipped.
        if ((dirtyFlags & 0x24L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelName, itemDiscountLodgingNameName);
                // The gallery receives the image URLs and the placeholder, while the Integer and
                // both function arguments are passed as null.
                com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrlList(this.lodgingGallery, itemDiscountLodgingImageUrls, (Integer) null, itemGalleryPlaceHolder, (BitmapModifier) bitmapModifier, (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null);
                // The whole row, slot 0, receives the click handler.
                com.eldevan.databinding.Bindings.onClick(this.lodgingListItem, itemOnDealItemClicked);
                // mboundView3 is first given the lodging kind here.
                com.eldevan.databinding.Bindings.textOrHiddenRes(this.mboundView3, itemAppLodgingItemLodgingModelKind);
                // Setting the includes' items only marks them dirty; their views update in
                // executeBindingsOn at the end of this method.
                this.priceBlock.setItem(itemAppLodgingItemPricePerNight);
                this.ratinglayout.setItem(itemAppLodgingItemLodgingModel);
                com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setWatchState(this.watchButton, itemAppLodgingItemWatchViewModel);
        }
        // Mask 0x28 covers countDown (0x8) and full invalidate (0x20). In a pass where this block
        // and the 0x24 block both run, this countdown write to mboundView3 comes after the kind
        // write.
        if ((dirtyFlags & 0x28L) != 0) {

                com.eldevan.databinding.Bindings.safeText(this.mboundView3, countDown);
        }
        // The includes bind after their items were set above, so they apply the values from this
        // same pass.
        executeBindingsOn(priceBlock);
        executeBindingsOn(ratinglayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratinglayout
        flag 1 (0x2L): priceBlock
        flag 2 (0x4L): item
        flag 3 (0x8L): countDown
        flag 4 (0x10L): dayRange
        flag 5 (0x20L): null
    flag mapping end*/
}
