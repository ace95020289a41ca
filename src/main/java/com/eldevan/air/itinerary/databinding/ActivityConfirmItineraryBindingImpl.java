/*
 * Binds a State.Loaded, a TimeFormatter and a PriceFreezeEntryView onto the confirm-itinerary
 * views and three included child bindings. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views whose inputs changed. The state drives the button,
 * prices, discount row, trip summary and banner, the formatter feeds only the trip summary, and
 * the price freeze view feeds only its included entry.
 */
package com.eldevan.air.itinerary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.itinerary.R;
import com.eldevan.air.itinerary.State;
import com.eldevan.air.models.Slice;
import com.eldevan.air.pricefreeze.databinding.ViewPriceFreezeEntryBinding;
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryView;
import com.eldevan.air.search.common.PricingWithDiscount;
import com.eldevan.air.views.databinding.CellSlicesSummaryBinding;
import com.eldevan.air.views.models.cells.DiscountItem;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.DrawableState;
import com.eldevan.databinding.TextState;
import com.eldevan.hopper_ui.views.announcement.details.AnnouncementItem;
import com.eldevan.hopper_ui.views.databinding.ViewAnnouncementItemBinding;
import com.eldevan.joda.formatter.TimeFormatter;
import com.eldevan.mountainview.views.UntouchableRecyclerView;
import com.eldevan.remote_ui.core.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityConfirmItineraryBindingImpl extends ActivityConfirmItineraryBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen binding slots: slot 1 hosts the trip summary and announcement includes in slots 11
    // and 12, slot 9 hosts the price freeze entry in slot 13, and slot 14 holds the one view found
    // by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
        new String[] {"cell_slices_summary","view_announcement_item"},
        new int[] {11,12},
        new int[] {com.eldevan.air.views.R.layout.cell_slices_summary,com.eldevan.hopper_ui.views.R.layout.view_announcement_item});
    sIncludes.setIncludes(9, 
        new String[] {"view_price_freeze_entry"},
        new int[] {13},
        new int[] {com.eldevan.air.pricefreeze.R.layout.view_price_freeze_entry});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itinerary_pricing_ccview, 14);
  }

  /**
   * Bits: 0x1 price freeze child changed, 0x2 trip summary child changed, 0x4 time formatter, 0x8
   * state, 0x10 price freeze view, 0x20 everything; 0x40 to 0x200 are set only locally in
   * executeBindings. Starting at -1 keeps every bit set until the constructor's invalidateAll
   * replaces it with 0x20.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ViewAnnouncementItemBinding mboundView11;

  public ActivityConfirmItineraryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityConfirmItineraryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each mapped slot to its view type; the indices must match the slots set up in the
    // static block, e.g. slot 11 is the trip summary binding.
    super(bindingComponent, root, (CoordinatorLayout) bindings[0], (MaterialButton) bindings[10], (LinearLayout) bindings[5], (UntouchableRecyclerView) bindings[8], (ViewPriceFreezeEntryBinding) bindings[13], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (CellSlicesSummaryBinding) bindings[11], (ImageView) bindings[6], (TextView) bindings[7]);
    // Clearing tags removes the markers mapBindings used to locate views, and setContainedBinding
    // registers each include as a child of this binding.
    this.confirmItineraryLayout.setTag(null);
    this.continueActionButton.setTag(null);
    this.discountItem.setTag(null);
    this.itineraryEntryPoint.setTag(null);
    setContainedBinding(this.itineraryPriceFreezeEntry);
    this.itineraryPricingPricePerperson.setTag(null);
    this.itineraryPricingPricingDisclaimer.setTag(null);
    this.itineraryStrikethroughPricing.setTag(null);
    setContainedBinding(this.itineraryTripSummary);
    ((LinearLayout) bindings[1]).setTag(null);
    this.mboundView11 = (ViewAnnouncementItemBinding) bindings[12];
    setContainedBinding(this.mboundView11);
    ((ConstraintLayout) bindings[9]).setTag(null);
    this.offerDetailIcon.setTag(null);
    this.offerDetailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping other pending bits, because 0x20 alone matches every
        // mask tested in executeBindings.
        mDirtyFlags = 0x20L;
    }
    itineraryTripSummary.invalidateAll();
    mboundView11.invalidateAll();
    itineraryPriceFreezeEntry.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts, so waiting on this binding also waits on its includes.
    if (itineraryTripSummary.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (itineraryPriceFreezeEntry.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false to tell the caller this layout has no such variable; a value of the
    // wrong type fails the cast.
    if (120 == variableId) {
      setTimeFormatter((TimeFormatter) variable);
    }
    else if (109 == variableId) {
      setState((State.Loaded) variable);
    }
    else if (84 == variableId) {
      setPriceFreezeEntryView((PriceFreezeEntryView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTimeFormatter(TimeFormatter timeFormatter) {
    this.mTimeFormatter = timeFormatter;
    // The bit is set under the lock executeBindings uses to read and clear flags, so a change
    // arriving mid-pass survives into the next pass.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(120);
    super.requestRebind();
  }

  @Override
  public void setState(State.Loaded state) {
    this.mState = state;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public void setPriceFreezeEntryView(PriceFreezeEntryView priceFreezeEntryView) {
    this.mPriceFreezeEntryView = priceFreezeEntryView;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itineraryTripSummary.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    itineraryPriceFreezeEntry.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the two observed children: 0 is the price freeze entry, 1 the trip
    // summary; only a child's field id 0 marks this binding dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeItineraryPriceFreezeEntry((ViewPriceFreezeEntryBinding) object, fieldId);
      case 1 :
        return onChangeItineraryTripSummary((CellSlicesSummaryBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItineraryPriceFreezeEntry(ViewPriceFreezeEntryBinding itineraryPriceFreezeEntry,
      int fieldId) {
    // No mask in executeBindings tests 0x1 (or 0x2 below), so such a change only keeps
    // hasPendingBindings true until the next pass clears it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItineraryTripSummary(CellSlicesSummaryBinding itineraryTripSummary,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, then work on the local copy so setters may run
      // concurrently.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TimeFormatter timeFormatter = this.mTimeFormatter;
    State.Loaded state = this.mState;
    PriceFreezeEntryView priceFreezeEntryView = this.mPriceFreezeEntryView;
    AnnouncementItem xSellBannerItem = null;
    DiscountItem discountItem = null;
    Flow flow = null;
    Function0<Unit> continueAction = null;
    List<Slice> slices = null;
    State.Share share = null;
    TextState priceDisclaimerText = null;
    TextState strikethroughPrice = null;
    TextState totalPrice = null;
    TextState continueActionLabel = null;
    boolean hasShare = false;
    DrawableState discountItemImage = null;
    TextState discountItemText = null;
    TextState shareTitle = null;
    Function0 shareAction = null;
    TextState shareText = null;
    Function0 onShareClick = null;

    // 0x28 is state (0x8) or invalidateAll (0x20). With a null state every local stays null, so
    // each view below is bound with null values.
    if ((dirtyFlags & 0x28L) != 0) {
        State.ItineraryPricing pricing = null;
        PricingWithDiscount pricePerPerson = null;
        if (state != null) {
            xSellBannerItem = state.getXSellBannerItem();
            discountItem = state.getDiscountItem();
            flow = state.getFlow();
            continueActionLabel = state.getContinueActionLabel();
            continueAction = state.getContinueAction();
            slices = (List<Slice>) state.getSlices();
            pricing = state.getPricing();
            share = state.getShare();
        }
        if (discountItem != null) {
            discountItemImage = discountItem.getImage();
            discountItemText = discountItem.getText();
        }
        if (pricing != null) {
            pricePerPerson = pricing.getPricePerPerson();
            priceDisclaimerText = pricing.getPriceDisclaimerText();
        }
        hasShare = share != null;
        // mark which share fields (title, action) need to be read
        dirtyFlags |= hasShare ? 0x280L : 0x140L;
        if (pricePerPerson != null) {
            strikethroughPrice = pricePerPerson.getStrikethroughPrice();
            totalPrice = pricePerPerson.getTotalPrice();
        }
    }
    // Example: a state with a share gives dirtyFlags 0x8|0x280, so both getters run; without a
    // share these bits stay clear and share is null anyway.
    if ((dirtyFlags & 0x200L) != 0 && share != null) {
        shareTitle = share.getTitle();
    }
    if ((dirtyFlags & 0x80L) != 0 && share != null) {
        shareAction = share.getAction();
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // The trip summary gets share text and click handler together, both null when the state
        // has no share.
        onShareClick = hasShare ? shareAction : null;
        shareText = hasShare ? shareTitle : null;
    }

    if ((dirtyFlags & 0x28L) != 0) {
        Bindings.onClick(this.continueActionButton, continueAction);
        Bindings.safeText(this.continueActionButton, continueActionLabel);
        Bindings.visibility(this.discountItem, discountItem);
        Bindings.visibility(this.itineraryEntryPoint, flow);
        Bindings.safeText(this.itineraryPricingPricePerperson, totalPrice);
        Bindings.safeText(this.itineraryPricingPricingDisclaimer, priceDisclaimerText);
        Bindings.safeText(this.itineraryStrikethroughPricing, strikethroughPrice);
        this.itineraryTripSummary.setSlices(slices);
        this.itineraryTripSummary.setShareText(shareText);
        this.itineraryTripSummary.setOnShareClick(onShareClick);
        Bindings.visibility(this.mboundView11.getRoot(), xSellBannerItem);
        this.mboundView11.setItem(xSellBannerItem);
        Bindings.safeDrawable(this.offerDetailIcon, discountItemImage);
        Bindings.safeText(this.offerDetailText, discountItemText);
    }
    // 0x30 is the price freeze view (0x10) or invalidateAll; after only setState (0x8) this block
    // and the formatter block are skipped.
    if ((dirtyFlags & 0x30L) != 0) {
        this.itineraryPriceFreezeEntry.setPriceFreezeEntryView(priceFreezeEntryView);
    }
    // 0x24 is the time formatter (0x4) or invalidateAll, so a new formatter reaches the trip
    // summary even when the state is unchanged.
    if ((dirtyFlags & 0x24L) != 0) {
        this.itineraryTripSummary.setTimeFormatter(timeFormatter);
    }
    // Children run after their variables were set above, so they bind this pass's values.
    executeBindingsOn(itineraryTripSummary);
    executeBindingsOn(mboundView11);
    executeBindingsOn(itineraryPriceFreezeEntry);
  }
}
