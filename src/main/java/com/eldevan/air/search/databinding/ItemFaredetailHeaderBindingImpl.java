/*
 * Binds a fare detail header item and an optional HTML tag handler to the header layout. The
 * constructor maps nine view slots, stores the four named views and three unnamed ones, clears
 * their tags and marks everything dirty. Each of the two setVariable ids sets its own dirty bit.
 * executeBindings uses those bits to rebind only what changed: the title depends on both the item
 * and the tag handler, while images, texts, click handlers and visibility depend on the item
 * alone.
 */
package com.eldevan.air.search.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.eldevan.air.search.R;
import com.eldevan.air.search.faredetail.FareDetailItem;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableResource;
import com.eldevan.databinding.TextState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemFaredetailHeaderBindingImpl extends ItemFaredetailHeaderBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // This view has an id but no binding expression; the info container takes slot 8, after the
    // root (slot 0) and the bound views in slots 1 to 7.
    sViewsWithIds.put(R.id.faredetail_header_info_container, 8);
  }
  /**
   * Slot 1 receives the header background drawable.
   */
  @NonNull
  public final AppCompatImageView mboundView1;
  /**
   * Slot 5 receives its click handler and visibility from the item.
   */
  @NonNull
  public final ImageView mboundView5;
  /**
   * Slot 6 takes both its visibility and its click handler from the item's change-filters
   * callback.
   */
  @NonNull
  public final LinearLayout mboundView6;

  public ItemFaredetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ItemFaredetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, root first and binding component last; the slot indices
    // tie each view to its place in the layout.
    super(root
        , (ImageView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , bindingComponent
        );
    this.faredetailHeaderDescriptionText.setTag(null);
    this.faredetailHeaderFarebearImage.setTag(null);
    this.faredetailHeaderPriceDiffText.setTag(null);
    this.faredetailHeaderTitleText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means refresh everything, since it falls inside both the 0x7 mask and the 0x5
        // mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (56 == variableId) {
      this.mItem = (FareDetailItem.FareDetailHeader) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(56);
      super.requestRebind();
    }
    else if (114 == variableId) {
      // The handler is stored as given, null included; setting it raises only bit 0x2, which
      // rebinds just the title.
      this.mTagHandler = (Html.TagHandler) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(114);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FareDetailItem.FareDetailHeader item = mItem;
    Html.TagHandler tagHandler = mTagHandler;
    String itemTitleText = null;
    boolean itemShowMoreInfoButton = false;
    Function0<Unit> itemOnDrawerInfoClicked = null;
    DrawableResource itemHeaderBackground = null;
    DrawableResource itemHeaderImage = null;
    TextState itemDescriptionText = null;
    TextState itemPriceDiffText = null;
    Function0<Unit> itemChangeFilters = null;

    // Mask 0x7 covers the item, the handler and a full refresh, because the title text is rendered
    // with the handler.
    if ((dirtyFlags & 0x7L) != 0) {
        // With a null item, every local keeps its default, so the views get null texts, drawables
        // and callbacks and false for the button.
        if (item != null) {
            itemTitleText = item.getTitleText();
        }
    }
    // Mask 0x5 leaves out the handler bit. Example: after only the handler changes, the flags are
    // 0x2, and 0x2 & 0x5 is 0, so these getters are skipped and those views keep their values.
    if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            itemShowMoreInfoButton = item.getShowMoreInfoButton();
            itemOnDrawerInfoClicked = item.getOnDrawerInfoClicked();
            itemHeaderBackground = item.getHeaderBackground();
            itemHeaderImage = item.getHeaderImage();
            itemDescriptionText = item.getDescriptionText();
            itemPriceDiffText = item.getPriceDiffText();
            itemChangeFilters = item.getChangeFilters();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The handler is read from the field on every pass, so the title always renders with the
      // latest handler even when only the item changed.
      Bindings.htmlText(this.faredetailHeaderTitleText, itemTitleText, tagHandler, false);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      Bindings.safeText(this.faredetailHeaderDescriptionText, itemDescriptionText);
      Bindings.safeDrawable(this.faredetailHeaderFarebearImage, itemHeaderImage);
      Bindings.safeText(this.faredetailHeaderPriceDiffText, itemPriceDiffText);
      Bindings.safeDrawable(this.mboundView1, itemHeaderBackground);
      Bindings.onClick(this.mboundView5, itemOnDrawerInfoClicked);
      Bindings.visibility(this.mboundView5, itemShowMoreInfoButton);
      // The same callback drives both the visibility and the click of slot 6, so the two cannot
      // disagree.
      Bindings.visibility(this.mboundView6, itemChangeFilters);
      Bindings.onClick(this.mboundView6, itemChangeFilters);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): tagHandler
      flag 2 (0x4L): null
    flag mapping end*/
}
