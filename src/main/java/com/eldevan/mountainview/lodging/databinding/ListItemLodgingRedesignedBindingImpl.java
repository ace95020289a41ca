/*
 * Implements the redesigned lodging row binding. It locates sixteen views, records which variables
 * changed in a bit mask, and on each rebind reads the item's price, lodging and watch data and
 * pushes them into the views through binding adapters. Each setter for item or bitmap modifier
 * stores its value, sets its dirty bit and requests a rebind. executeBindings then takes and
 * clears the mask under the object lock and updates only the view groups whose bits are set. The
 * item drives every view and the bitmap modifier affects only the gallery, while the day range is
 * stored without reaching any view.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ListItemLodgingRedesignedBindingImpl extends ListItemLodgingRedesignedBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that have no binding expression to slots 12 to 15 of the bindings array,
   * so mapBindings can find them by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ratinglayout, 12);
    sViewsWithIds.put(R.id.priceView, 13);
    sViewsWithIds.put(R.id.taxes_and_fees_incl, 14);
    sViewsWithIds.put(R.id.barrier, 15);
  }
  // views
  @NonNull
  private final android.widget.ImageView discountTypeIcon;
  /**
   * These two bound views have no public field in the base class, so they are kept here for
   * executeBindings to set the score, the visibility and the discount icon.
   */
  @NonNull
  private final com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView tripAdvisorScoreView;

  // bit 0x1: item, bit 0x2: bitmapModifier, bit 0x8: invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the root and fills a 16-slot array with views found by tag or by id. The
   * private constructor then spreads that array into fields.
   */
  public ListItemLodgingRedesignedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Slot order: slot 0 is the root ConstraintLayout, slots 1 to 11 are views with bindings, and
   * slots 12 to 15 are views found by id. Passing 0 local fields means no observable is watched,
   * which matches onFieldChange returning false.
   */
  private ListItemLodgingRedesignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (com.eldevan.mountainview.lodging.views.gallery.LodgingGallery) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (com.eldevan.mountainview.lodging.views.watch.WatchButtonView) bindings[2]
        );
    // Clearing each tag removes the marker that mapBindings used to find the view.
    this.highlights.setTag(null);
    this.hotelName.setTag(null);
    this.lodgingGallery.setTag(null);
    this.lodgingListItem.setTag(null);
    this.tripAdvisorScoreView = (com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorScoreView) bindings[4];
    this.tripAdvisorScoreView.setTag(null);
    this.discountTypeIcon = (android.widget.ImageView) bindings[8];
    this.discountTypeIcon.setTag(null);
    this.price.setTag(null);
    this.priceOverall.setTag(null);
    this.starRatingIcon.setTag(null);
    this.strikethroughPrice.setTag(null);
    this.tripadvisorCommentsCount.setTag(null);
    this.watchButton.setTag(null);
    // Stores this binding on the root view so the binding can be looked up from the view later.
    setRootTag(root);
    // Schedules the first full bind. Until it runs, every view shows its layout defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting the mask instead of OR-ing into it is enough, because 0x8 alone passes both
        // the 0x9 and the 0xb tests in executeBindings, so every view group is rebound.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any dirty bit is set, for example right after construction or after a
    // setter, until executeBindings clears the mask.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a variable to its typed setter by BR id. A value of the wrong type for a known id
    // throws ClassCastException at the cast. An unknown id returns false, so the caller can tell
    // that this layout lacks the variable.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.AppLodgingItem) variable);
    }
    else if (BR.bitmapModifier == variableId) {
      setBitmapModifier((com.eldevan.mountainview.imagegallery.BitmapModifier) variable);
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
    // The field is written before the bit is set, so a rebind triggered by requestRebind reads the
    // new item. notifyPropertyChanged then tells observers of this binding that the item changed.
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setBitmapModifier(@Nullable com.eldevan.mountainview.imagegallery.BitmapModifier BitmapModifier) {
    this.mBitmapModifier = BitmapModifier;
    synchronized(this) {
        // Sets only bit 0x2. The 0xb mask in executeBindings catches it but the 0x9 mask does not,
        // so only the gallery is rebound.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.bitmapModifier);
    super.requestRebind();
  }
  public void setDayRange(@Nullable com.eldevan.mountainview.model.date.DayRange DayRange) {
    // Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings
    // never reads this field.
    this.mDayRange = DayRange;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding registers no observable fields, so no field change can
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask together under the lock means a setter that runs during
    // binding sets a fresh bit and gets its own rebind, instead of its change being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once, so the whole pass uses one item and one modifier even if a
    // setter replaces them meanwhile.
    com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.AppLodgingItem item = mItem;
    com.eldevan.mountainview.imagegallery.BitmapModifier bitmapModifier = mBitmapModifier;
    java.lang.Double itemLodgingModelTripAdvisorDataOverallScore = null;
    com.eldevan.databinding.TextState itemPriceInformationStrikethroughPrice = null;
    com.eldevan.databinding.TextState itemLodgingModelTripadvisorCommentsCount = null;
    com.eldevan.mountainview.lodging.viewmodel.PriceInformation itemPriceInformation = null;
    com.eldevan.databinding.TextState itemPriceInformationHopperPrice = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> itemOnItemClicked = null;
    java.lang.String itemLodgingModelLodgingName = null;
    com.eldevan.databinding.TextState itemLodgingModelStarRatingText = null;
    com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel itemWatchViewModel = null;
    com.eldevan.databinding.ColorResource itemPriceInformationHopperPriceColor = null;
    com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData itemLodgingModelTripAdvisorData = null;
    java.util.List<com.eldevan.mountainview.lodging.list.viewmodel.Highlight> itemHighlights = null;
    com.eldevan.databinding.TextState itemPriceInformationOverallHopperPrice = null;
    com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel itemLodgingModel = null;
    java.util.List<java.lang.String> itemLodgingModelImageUrls = null;
    com.eldevan.mountainview.lodging.lodging.model.Discount.DiscountType itemPriceInformationDiscountType = null;
    com.eldevan.databinding.DrawableResource itemGalleryPlaceHolder = null;

    // Mask 0xb covers item, bitmap modifier and invalidate-all, and 0x9 narrows it to item and
    // invalidate-all. For example, after setBitmapModifier alone the mask is 0x2. Then 0x2 & 0xb
    // is 2, so this block runs, but 0x2 & 0x9 is 0, so only the gallery inputs are read.
    if ((dirtyFlags & 0xbL) != 0) {
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.priceInformation
                    itemPriceInformation = item.getPriceInformation();
                    // read item.onItemClicked
                    itemOnItemClicked = item.getOnItemClicked();
                    // read item.watchViewModel
                    itemWatchViewModel = item.getWatchViewModel();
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
        }
                // Read under the wider mask because the gallery needs the placeholder and the
                // lodging model's image URLs whenever the bitmap modifier changes, even if the
                // item did not.
                if (item != null) {
                    // read item.galleryPlaceHolder
                    itemGalleryPlaceHolder = item.getGalleryPlaceHolder();
                    // read item.lodgingModel
                    itemLodgingModel = item.getLodgingModel();
                }
        if ((dirtyFlags & 0x9L) != 0) {
                if (itemLodgingModel != null) {
                    // read item.lodgingModel.tripadvisorCommentsCount
                    itemLodgingModelTripadvisorCommentsCount = itemLodgingModel.getTripadvisorCommentsCount();
                    // read item.lodgingModel.starRatingText
                    itemLodgingModelStarRatingText = itemLodgingModel.getStarRatingText();
                    // read item.lodgingModel.lodgingName
                    itemLodgingModelLodgingName = itemLodgingModel.getLodgingName();
                    // read item.lodgingModel.tripAdvisorData
                    itemLodgingModelTripAdvisorData = itemLodgingModel.getTripAdvisorData();
                }
            // The overall score is reached only through tripAdvisorData, so if that is null the
            // score stays null.
            if (itemLodgingModelTripAdvisorData != null) {
                // read item.lodgingModel.tripAdvisorData.overallScore
                itemLodgingModelTripAdvisorDataOverallScore = itemLodgingModelTripAdvisorData.getOverallScore();
            }
        }
            if (itemLodgingModel != null) {
                // read item.lodgingModel.imageUrls
                itemLodgingModelImageUrls = itemLodgingModel.getImageUrls();
            }
    }
    // Both visibility calls below receive the overall score, not the comments count, so the score
    // view and the comments count depend on the same value.
    if ((dirtyFlags & 0x9L) != 0) {
        com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setHighlights(this.highlights, itemHighlights);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelName, itemLodgingModelLodgingName);
        com.eldevan.databinding.Bindings.onClick(this.lodgingListItem, itemOnItemClicked);
        com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setScore(this.tripAdvisorScoreView, itemLodgingModelTripAdvisorDataOverallScore);
        com.eldevan.databinding.Bindings.visibility(this.tripAdvisorScoreView, itemLodgingModelTripAdvisorDataOverallScore);
        com.eldevan.mountainview.lodging.details.Bindings.discountTypeVisibility(this.discountTypeIcon, itemPriceInformationDiscountType);
        // price takes both its text and its colour from priceInformation, so a null
        // priceInformation passes null to both adapters.
        com.eldevan.databinding.Bindings.safeText(this.price, itemPriceInformationHopperPrice);
        com.eldevan.databinding.Bindings.textColor(this.price, itemPriceInformationHopperPriceColor);
        com.eldevan.databinding.Bindings.safeText(this.priceOverall, itemPriceInformationOverallHopperPrice);
        com.eldevan.databinding.Bindings.safeText(this.starRatingIcon, itemLodgingModelStarRatingText);
        com.eldevan.databinding.Bindings.safeText(this.strikethroughPrice, itemPriceInformationStrikethroughPrice);
        com.eldevan.databinding.Bindings.safeText(this.tripadvisorCommentsCount, itemLodgingModelTripadvisorCommentsCount);
        com.eldevan.databinding.Bindings.visibility(this.tripadvisorCommentsCount, itemLodgingModelTripAdvisorDataOverallScore);
        com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setWatchState(this.watchButton, itemWatchViewModel);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // Passes null for the Integer argument and for both function arguments. This call runs
        // when either the item or the bitmap modifier changes.
        com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setImageUrlList(this.lodgingGallery, itemLodgingModelImageUrls, (java.lang.Integer) null, itemGalleryPlaceHolder, bitmapModifier, (kotlin.jvm.functions.Function1) null, (kotlin.jvm.functions.Function1) null);
    }
  }

}
