/*
 * Implements the lodging list item binding: it fills the view fields, wires three included child
 * bindings and pushes item and dayRange into the views. Mapping builds a 10-slot array in which
 * slots 0–6 are views and 7–9 are child bindings, per the include table. Setters and child-change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings snapshots the bits and
 * updates only the views whose inputs changed, hands values to the children, then runs the
 * children's own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all act on this
 * binding and on the three children too.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ListItemLodgingBindingImpl extends ListItemLodgingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 10 slots to match the bindings array. Container slot 1 holds
        // view_badge at index 7 and layout_price_block at index 8. Container slot 3 holds
        // view_rating_location at index 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"view_badge", "layout_price_block"},
            new int[] {7, 8},
            new int[] {R.layout.view_badge,
                R.layout.layout_price_block});
        sIncludes.setIncludes(3,
            new String[] {"view_rating_location"},
            new int[] {9},
            new int[] {R.layout.view_rating_location});
        // Every bound view has a binding expression or an include, so no id-only lookup table is
        // needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ListItemLodgingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemLodgingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the child bindings, numbered ratinglayout 0, priceBlock 1 and tag
        // 2. onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            , (com.eldevan.mountainview.lodging.views.price.ListTotalPricingView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding) bindings[8]
            , (com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding) bindings[9]
            , (com.eldevan.mountainview.lodging.databinding.ViewBadgeBinding) bindings[7]
            , (com.eldevan.mountainview.lodging.views.watch.WatchButtonView) bindings[6]
            );
        this.discountView.setTag(null);
        this.hotelName.setTag(null);
        this.lodgingGallery.setTag(null);
        this.lodgingListItem.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Each child binding is registered as contained by this one, so it is tied to this
        // binding's rebinding.
        setContainedBinding(this.priceBlock);
        setContainedBinding(this.ratinglayout);
        setContainedBinding(this.tag);
        this.watchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Both masks used in executeBindings, 0x28 and 0x38,
                // include it.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated as well, so a full rebind also refreshes the badge, price block
        // and rating views.
        tag.invalidateAll();
        priceBlock.invalidateAll();
        ratinglayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The row counts as pending if its own flags are set or if any child still has bindings to
        // run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tag.hasPendingBindings()) {
            return true;
        }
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
        boolean variableSet = true;
        // Two variables are accepted: BR.item and BR.dayRange. Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.AppLodgingItem) variable);
        }
        else if (BR.dayRange == variableId) {
            setDayRange((com.eldevan.mountainview.model.date.DayRange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.AppLodgingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item is bit 0x8. setDayRange uses bit 0x10, so each setter only affects bindings
            // whose mask contains its bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDayRange(@Nullable com.eldevan.mountainview.model.date.DayRange DayRange) {
        this.mDayRange = DayRange;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dayRange);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to every child so that the child bindings observe with
        // it too.
        super.setLifecycleOwner(lifecycleOwner);
        this.tag.setLifecycleOwner(lifecycleOwner);
        this.priceBlock.setLifecycleOwner(lifecycleOwner);
        this.ratinglayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the numbering of the child bindings given to the constructor.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRatinglayout((com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding) object, fieldId);
            case 1 :
                return onChangePriceBlock((com.eldevan.mountainview.lodging.databinding.LayoutPriceBlockBinding) object, fieldId);
            case 2 :
                return onChangeTag((com.eldevan.mountainview.lodging.databinding.ViewBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatinglayout(com.eldevan.mountainview.lodging.databinding.ViewRatingLocationBinding ratinglayout, int fieldId) {
        // Only a whole-object change of the child (BR._all) marks bit 0x1. Any other field id is
        // reported as not handled.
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
    private boolean onChangeTag(com.eldevan.mountainview.lodging.databinding.ViewBadgeBinding tag, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.AppLodgingItem item = mItem;
        com.eldevan.mountainview.model.date.DayRange dayRange = mDayRange;
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel itemLodgingModel = null;
        java.lang.String itemLodgingModelLodgingName = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnItemClicked = null;
        java.util.List<java.lang.String> itemLodgingModelImageUrls = null;
        com.eldevan.mountainview.lodging.views.price.ListPricingPerNight itemPricePerNight = null;
        com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel itemWatchViewModel = null;
        com.eldevan.mountainview.lodging.views.price.DiscountViewModel itemDiscountViewModel = null;
        com.eldevan.databinding.DrawableResource itemGalleryPlaceHolder = null;

        // 0x38 is the item bit 0x8, the dayRange bit 0x10 and the full bit 0x20. When only
        // setDayRange runs, dirtyFlags is 0x10. Then 0x10 & 0x38 is not zero, so the discount view
        // rebinds. But 0x10 & 0x28 is zero, so the name, gallery, click handler and children are
        // left alone.
        if ((dirtyFlags & 0x38L) != 0) {

            if ((dirtyFlags & 0x28L) != 0) {

                if (item != null) {
                    // read item.galleryPlaceHolder
                    itemGalleryPlaceHolder = item.getGalleryPlaceHolder();
                    // read item.onItemClicked
                    itemOnItemClicked = item.getOnItemClicked();
                    // read item.watchViewModel
                    itemWatchViewModel = item.getWatchViewModel();
                    // read item.lodgingModel
                    itemLodgingModel = item.getLodgingModel();
                    // read item.pricePerNight
                    itemPricePerNight = item.getPricePerNight();
                }

                // Name and image URLs come from the nested lodging model. They stay null when
                // either item or its model is null.
                if (itemLodgingModel != null) {
                    // read item.lodgingModel.lodgingName
                    itemLodgingModelLodgingName = itemLodgingModel.getLodgingName();
                    // read item.lodgingModel.imageUrls
                    itemLodgingModelImageUrls = itemLodgingModel.getImageUrls();
                }
            }

                // The discount model is read under the wider 0x38 mask because it must be rebound
                // when only dayRange changes.
                if (item != null) {
                    // read item.discountViewModel
                    itemDiscountViewModel = item.getDiscountViewModel();
                }
        }
        // The image count stays null and is passed to the gallery adapter as it is.
        java.lang.Integer itemGalleryNumImages = null;
        if ((dirtyFlags & 0x38L) != 0) {

            // The discount view combines the item's discount model with the current day range, so
            // it needs both inputs.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setDiscountViewModel(this.discountView, itemDiscountViewModel, dayRange);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelName, itemLodgingModelLodgingName);
            // The gallery receives the URL list, the null count and the placeholder. The modifier
            // and both callbacks are passed as null.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrlList(this.lodgingGallery, itemLodgingModelImageUrls, itemGalleryNumImages, itemGalleryPlaceHolder, (com.eldevan.mountainview.imagegallery.BitmapModifier)null, (kotlin.jvm.functions.Function1)null, (kotlin.jvm.functions.Function1)null);
            com.eldevan.databinding.Bindings.onClick(this.lodgingListItem, itemOnItemClicked);
            // Children get their inputs here. Price block receives the per-night price, while
            // rating and badge share the lodging model.
            this.priceBlock.setItem(itemPricePerNight);
            this.ratinglayout.setItem(itemLodgingModel);
            this.tag.setItem(itemLodgingModel);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setWatchState(this.watchButton, itemWatchViewModel);
        }
        // Runs each child's pending bindings in this same pass, after their items were set above,
        // so the whole row updates together.
        executeBindingsOn(tag);
        executeBindingsOn(priceBlock);
        executeBindingsOn(ratinglayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratinglayout
        flag 1 (0x2L): priceBlock
        flag 2 (0x4L): tag
        flag 3 (0x8L): item
        flag 4 (0x10L): dayRange
        flag 5 (0x20L): null
    flag mapping end*/
}
