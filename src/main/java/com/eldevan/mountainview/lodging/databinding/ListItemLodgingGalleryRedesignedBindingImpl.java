/*
 * Binds the redesigned gallery list entry: card click, image, name, star text, score, highlights
 * and prices (current, overall and struck-through). setItem sets a dirty bit and requests a
 * rebind. executeBindings then reads every needed value from the item through a chain of null
 * checks and pushes them into the views in one block. There are no included layouts or observed
 * fields, so mDirtyFlags, guarded by the lock on this instance, holds all pending state.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ListItemLodgingGalleryRedesignedBindingImpl extends ListItemLodgingGalleryRedesignedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id; the three ids take slots 10 to 12 of
        // the thirteen-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ratinglayout, 10);
        sViewsWithIds.put(R.id.priceView, 11);
        sViewsWithIds.put(R.id.taxes_and_fees_incl, 12);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Bit 0x1 is the item and 0x4 a full refresh. The field starts fully set, and the
     * constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemLodgingGalleryRedesignedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 9 come from tagged views and 10 to 12 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemLodgingGalleryRedesignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView) bindings[3]
            );
        // Clears the tags used to find these views while mapping.
        this.highlights.setTag(null);
        this.hotelName.setTag(null);
        this.lodgingImage.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // The image in slot 7 has no public field; it is kept so its visibility can follow the
        // discount type.
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.price.setTag(null);
        this.priceOverall.setTag(null);
        this.starRatingIcon.setTag(null);
        this.strikethroughPrice.setTag(null);
        this.tripadvisorRating.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view, including the one-time clipping step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings, 0x5 and 0x4, so one full refresh
                // rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no nested bindings, so only the local flags decide.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // 0x1 passes the 0x5 mask, which refreshes every item-derived view, but not the 0x4
            // clipping step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDayRange(@Nullable com.eldevan.mountainview.model.date.DayRange DayRange) {
        this.mDayRange = DayRange;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setItem during binding sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingItem item = mItem;
        com.eldevan.databinding.TextState itemLodgingModelStarRatingText = null;
        com.eldevan.mountainview.lodging.viewmodel.PriceInformation itemPriceInformation = null;
        java.lang.String itemLodgingModelLodgingName = null;
        java.lang.String itemLodgingModelFirstImage = null;
        com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData itemLodgingModelTripAdvisorData = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> itemOnClick = null;
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel itemLodgingModel = null;
        com.eldevan.databinding.TextState itemPriceInformationHopperPrice = null;
        com.eldevan.databinding.TextState itemPriceInformationOverallHopperPrice = null;
        java.lang.Double itemLodgingModelTripAdvisorDataOverallScore = null;
        com.eldevan.databinding.ColorResource itemPriceInformationHopperPriceColor = null;
        java.util.List<com.eldevan.mountainview.lodging.list.viewmodel.Highlight> itemHighlights = null;
        com.eldevan.databinding.TextState itemPriceInformationStrikethroughPrice = null;
        com.eldevan.mountainview.lodging.lodging.model.Discount.DiscountType itemPriceInformationDiscountType = null;

        // Mask 0x5 is item or full refresh. After setItem alone the flags are 0x1: 0x1 & 0x5 =
        // 0x1, so this block and the next run, while 0x1 & 0x4 = 0 skips clipping.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each level is read only when its parent is non-null; a null item or sub-model
                // leaves its values null, and those nulls go to the adapters below.
                if (item != null) {
                    // read item.priceInformation
                    itemPriceInformation = item.getPriceInformation();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.lodgingModel
                    itemLodgingModel = item.getLodgingModel();
                    // read item.highlights
                    itemHighlights = item.getHighlights();
                }


                if (itemPriceInformation != null) {
                    // read item.priceInformation.hopperPrice
                    itemPriceInformationHopperPrice = itemPriceInformation.getHopperPrice();
                    // read item.priceInformation.overallHopperPrice
                    itemPriceInformationOverallHopperPrice = itemPriceInformation.getOverallHopperPrice();
                    // read item.priceInformation.hopperPriceColor
                    itemPriceInformationHopperPriceColor = itemPriceInformation.getHopperPriceColor();
                    // read item.priceInformation.strikethroughPrice
                    itemPriceInformationStrikethroughPrice = itemPriceInformation.getStrikethroughPrice();
                    // read item.priceInformation.discountType
                    itemPriceInformationDiscountType = itemPriceInformation.getDiscountType();
                }


                if (itemLodgingModel != null) {
                    // read item.lodgingModel.starRatingText
                    itemLodgingModelStarRatingText = itemLodgingModel.getStarRatingText();
                    // read item.lodgingModel.lodgingName
                    itemLodgingModelLodgingName = itemLodgingModel.getLodgingName();
                    // read item.lodgingModel.firstImage
                    itemLodgingModelFirstImage = itemLodgingModel.getFirstImage();
                    // read item.lodgingModel.tripAdvisorData
                    itemLodgingModelTripAdvisorData = itemLodgingModel.getTripAdvisorData();
                }


                // The score is unwrapped once so the same value can drive both the score and the
                // view's visibility below.
                if (itemLodgingModelTripAdvisorData != null) {
                    // read item.lodgingModel.tripAdvisorData.overallScore
                    itemLodgingModelTripAdvisorDataOverallScore = itemLodgingModelTripAdvisorData.getOverallScore();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every view below takes item-derived values, so all of them refresh together under
            // the same mask.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setHighlights(this.highlights, itemHighlights);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelName, itemLodgingModelLodgingName);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImage(this.lodgingImage, itemLodgingModelFirstImage);
            com.eldevan.databinding.Bindings.onClick(this.mboundView0, itemOnClick);
            // The slot-7 image is shown or hidden from the discount type alone.
            com.eldevan.mountainview.lodging.details.Bindings.discountTypeVisibility(this.mboundView7, itemPriceInformationDiscountType);
            // The price view takes both its text and its color from the price information.
            com.eldevan.databinding.Bindings.safeText(this.price, itemPriceInformationHopperPrice);
            com.eldevan.databinding.Bindings.textColor(this.price, itemPriceInformationHopperPriceColor);
            com.eldevan.databinding.Bindings.safeText(this.priceOverall, itemPriceInformationOverallHopperPrice);
            com.eldevan.databinding.Bindings.safeText(this.starRatingIcon, itemLodgingModelStarRatingText);
            com.eldevan.databinding.Bindings.safeText(this.strikethroughPrice, itemPriceInformationStrikethroughPrice);
            // Score and visibility take the same score, which may be null.
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setScore(this.tripadvisorRating, itemLodgingModelTripAdvisorDataOverallScore);
            com.eldevan.databinding.Bindings.visibility(this.tripadvisorRating, itemLodgingModelTripAdvisorDataOverallScore);
        }
        // Clipping never changes, so it runs only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.eldevan.databinding.Bindings.clipToOutline(this.lodgingImage, true);
        }
    }
}
