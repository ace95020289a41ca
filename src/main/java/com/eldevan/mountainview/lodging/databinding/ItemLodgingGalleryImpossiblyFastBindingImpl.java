/*
 * Binds one lodging list entry and an optional bitmap modifier to a card of text, image, rating,
 * price and watch-button views, plus a nested badge binding. setVariable stores a value, sets its
 * dirty bit (0x1 for the item, 0x2 for the modifier) and requests a rebind; invalidateAll sets 0x4
 * for a full pass. executeBindings snapshots and clears the bits under the lock, reads every item
 * getter once, then pushes the values through the Bindings and LodgingBindingUtil helpers. The
 * included badge binding shares this binding's invalidation, lifecycle owner and pending state,
 * and it is executed last.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.ColorResource;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.imagegallery.BitmapModifier;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem;
import com.eldevan.mountainview.lodging.views.badge.DualBadgeComponent;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView;
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ItemLodgingGalleryImpossiblyFastBindingImpl extends ItemLodgingGalleryImpossiblyFastBinding {

    /**
     * Sized for 23 mapped views; slot 3 is the container that hosts the included badge layout,
     * whose binding is placed in slot 14.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, new String[]{"item_dual_badge"}, new int[]{14}, new int[]{R.layout.item_dual_badge});
        // Views that carry only an id land in slots 15 to 22 of the mapped array, and none of them
        // is passed on as a field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lodging_list_item, 15);
        sViewsWithIds.put(R.id.topMargin, 16);
        sViewsWithIds.put(R.id.endMargin, 17);
        sViewsWithIds.put(R.id.barrier_image, 18);
        sViewsWithIds.put(R.id.barrier_name, 19);
        sViewsWithIds.put(R.id.barrier_ratings, 20);
        sViewsWithIds.put(R.id.barrier_price, 21);
        sViewsWithIds.put(R.id.priceView, 22);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4; it is
     * read and written only under this object's monitor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final MaterialCardView mboundView0;
    /**
     * Nested binding for the badge layout; it must be invalidated, given the lifecycle owner and
     * executed together with this one, as the overrides below do.
     */
    public final ItemDualBadgeBinding mboundView3;

    public ItemLodgingGalleryImpossiblyFastBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and returns the 23-slot array that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemLodgingGalleryImpossiblyFastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TripAdvisorScoreView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (WatchButtonView) bindings[2]
            );
        // Clearing the tags removes the markers that were used to locate these views during
        // mapping.
        this.distanceFromSearch.setTag(null);
        this.highlights.setTag(null);
        this.hopperPicksBadge.setTag(null);
        this.hotelName.setTag(null);
        this.lodgingGallery.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ItemDualBadgeBinding) bindings[14];
        // Registers the badge binding as a child of this one.
        setContainedBinding(this.mboundView3);
        this.price.setTag(null);
        this.priceOverall.setTag(null);
        this.ratinglayout.setTag(null);
        this.soldOut.setTag(null);
        this.starRatingIcon.setTag(null);
        this.strikethroughPrice.setTag(null);
        this.taxesAndFeesIncl.setTag(null);
        this.watchButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: a full pass already covers the item and modifier work,
                // so their bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this check consistent with setVariable and
            // executeBindings, which change the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending badge update counts as pending for the whole card.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 56 carries the lodging item and id 11 the bitmap modifier; any other id returns false
        // so the caller knows it was not taken. For example, setVariable(11, m) sets only 0x2, so
        // the next pass runs just the image-modifier step and leaves every text view as it was.
        if (56 == variableId) {
            this.mItem = (ListViewItem.Lodging) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            if (11 != variableId) {
                return false;
            }
            this.mBitmapModifier = (BitmapModifier) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setVariable arriving mid-pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListViewItem.Lodging item = mItem;
        BitmapModifier bitmapModifier = mBitmapModifier;
        String itemImageUrl = null;
        List itemHighlightsTake1 = null;
        DualBadgeComponent itemHopperPickBadge = null;
        TextState itemOverallHopperPrice = null;
        TextState itemDistanceFromSearch = null;
        TextState itemHopperPrice = null;
        TextState itemName = null;
        Double itemRatingScore = null;
        WatchButtonView.WatchButtonStyle itemWatchButtonStyle = null;
        TextState itemTaxesAndFeesIncluded = null;
        double itemRatingScoreUnboxed = 0.0;
        TextState itemStrikethroughPrice = null;
        ColorResource itemStrikethroughPriceColor = null;
        Function0<Unit> itemOnClick = null;
        Function0<Unit> itemOnStrikeThroughPriceClicked = null;
        TextState itemSoldOutText = null;
        ColorResource itemHopperPriceColor = null;
        WatchButtonViewModel itemWatchButtonViewModel = null;
        TextState itemStarRatingText = null;

        // Mask 0x5 is the item bit or the full-pass bit, so the first pass reads the item even
        // while it is still null; in that case every local below stays null and the score unboxes
        // to 0.0.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemImageUrl = item.getImageUrl();
                    // only the first highlight is shown
                    itemHighlightsTake1 = CollectionsKt.take(item.getHighlights(), 1);
                    itemHopperPickBadge = item.getHopperPickBadge();
                    itemWatchButtonViewModel = item.getWatchButtonViewModel();
                    itemStrikethroughPriceColor = item.getStrikethroughPriceColor();
                    itemOverallHopperPrice = item.getOverallHopperPrice();
                    itemDistanceFromSearch = item.getDistanceFromSearch();
                    itemHopperPrice = item.getHopperPrice();
                    itemHopperPriceColor = item.getHopperPriceColor();
                    itemOnStrikeThroughPriceClicked = item.getOnStrikeThroughPriceClicked();
                    itemStarRatingText = item.getStarRatingText();
                    itemStrikethroughPrice = item.getStrikethroughPrice();
                    itemWatchButtonStyle = item.getWatchButtonStyle();
                    itemOnClick = item.getOnClick();
                    itemSoldOutText = item.getSoldOutText();
                    itemTaxesAndFeesIncluded = item.getTaxesAndFeesIncluded();
                    itemName = item.getName();
                    itemRatingScore = item.getRatingScore();
                }
                // The rating view needs a primitive, while its visibility is decided from the
                // boxed value, so both forms are kept.
                itemRatingScoreUnboxed = ViewDataBinding.safeUnbox(itemRatingScore);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            Bindings.safeText(this.distanceFromSearch, itemDistanceFromSearch);
            Bindings.visibility(this.distanceFromSearch, itemDistanceFromSearch);
            LodgingBindingUtil.setHighlightsText(this.highlights, itemHighlightsTake1);
            Bindings.visibility(this.hopperPicksBadge, itemHopperPickBadge);
            Bindings.safeText(this.hotelName, itemName);
            LodgingBindingUtil.setImage(this.lodgingGallery, itemImageUrl, null);
            Bindings.onClick(this.mboundView0, itemOnClick);
            // The badge drives both the container's visibility and the nested binding; the nested
            // binding applies it in executeBindingsOn at the end of this method.
            this.mboundView3.setItem(itemHopperPickBadge);
            Bindings.safeText(this.price, itemHopperPrice);
            Bindings.textColor(this.price, itemHopperPriceColor);
            Bindings.safeText(this.priceOverall, itemOverallHopperPrice);
            this.ratinglayout.setScore(itemRatingScoreUnboxed);
            Bindings.visibility(this.ratinglayout, itemRatingScore);
            Bindings.safeText(this.soldOut, itemSoldOutText);
            Bindings.safeText(this.starRatingIcon, itemStarRatingText);
            Bindings.onClick(this.strikethroughPrice, itemOnStrikeThroughPriceClicked);
            Bindings.safeText(this.strikethroughPrice, itemStrikethroughPrice);
            Bindings.textColor(this.strikethroughPrice, itemStrikethroughPriceColor);
            Bindings.safeText(this.taxesAndFeesIncl, itemTaxesAndFeesIncluded);
            LodgingBindingUtil.setWatchState(this.watchButton, itemWatchButtonViewModel, itemWatchButtonStyle);
        }
        // Runs only on a full pass, that is, the first bind or after invalidateAll, and not when
        // only the item or the modifier changes.
        if ((dirtyFlags & 0x4L) != 0) {
            Bindings.clipToOutline(lodgingGallery);
        }
        // Mask 0x6 is the modifier bit or the full-pass bit; only the modifier is passed and the
        // other arguments are null. On the first pass both this call and setImage above run, with
        // setImage first.
        if ((dirtyFlags & 0x6L) != 0) {
            LodgingBindingUtil.setImageUrl(lodgingGallery, null, null, bitmapModifier, null);
        }
        // Runs after setItem above, so the badge binding applies the badge passed in this same
        // pass.
        executeBindingsOn(mboundView3);
    }
}
