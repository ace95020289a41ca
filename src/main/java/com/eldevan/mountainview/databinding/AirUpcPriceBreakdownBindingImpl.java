/*
 * Implements the price breakdown binding. The constructor collects the layout's views into an
 * array, and dirty flags record what changed until a rebind runs executeBindings.
 * setPriceBreakdown stores the value, marks flag 0x1 and requests a rebind, while invalidateAll
 * sets flag 0x2 to force a full pass. executeBindings copies and clears the flags under the lock,
 * then reads the trip name, dates, currency note, expanded state and toggle callback from the
 * PriceBreakdown. It pushes these into the text views, the visibility toggles and the click
 * handler of the inner LinearLayout. A null PriceBreakdown leaves all texts null and expanded
 * false, so the collapsed-state views show.
 */
package com.eldevan.mountainview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.booking.paymentupc.PriceBreakdown;
import com.eldevan.mountainview.booking.tripdetail.views.PriceDetailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AirUpcPriceBreakdownBindingImpl extends AirUpcPriceBreakdownBinding {
  /**
   * Null because this layout maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps views that have an ID but no bound expression to their slot in the bindings array. Here
   * that is only trip_summary_short, at slot 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.trip_summary_short, 8);
  }

  @NonNull
  private final ScrollView mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  /**
   * -1 sets every bit, so hasPendingBindings reports true from construction until the first pass
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public AirUpcPriceBreakdownBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the size of the array mapBindings fills: slots 0 to 8, all read by the private
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AirUpcPriceBreakdownBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow mapBindings' numbering. For example, slot 7 is passed as the charging currency
    // note and slot 8 is the summary layout registered in sViewsWithIds.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (PriceDetailView) bindings[6]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[8]
        );
    // Clears the tags these views carried for mapBindings to locate them.
    this.airUpcChargingCurrencyNote.setTag(null);
    this.airUpcDates.setTag(null);
    this.airUpcHideDetails.setTag(null);
    this.airUpcName.setTag(null);
    this.airUpcPriceBreakdownDetails.setTag(null);
    this.airUpcViewDetails.setTag(null);
    // The ScrollView root and the inner LinearLayout are kept privately. The LinearLayout is
    // needed later to receive the toggle click handler.
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 and schedules the first pass, so views are filled even if setPriceBreakdown is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed. 0x2 alone still passes the 0x3 mask in executeBindings, so
        // every view is rewritten on the next pass.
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
    // 92 is the generated id of the priceBreakdown variable
    if (92 == variableId) {
      // The cast throws ClassCastException for an object that is not a PriceBreakdown. Null passes
      // through and clears the value.
      setPriceBreakdown((PriceBreakdown) variable);
    }
    else {
      // Returning false tells the caller this binding has no variable with that ID.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPriceBreakdown(@Nullable PriceBreakdown priceBreakdown) {
    this.mPriceBreakdown = priceBreakdown;
    synchronized(this) {
      // ORed in so a pending invalidateAll flag is not lost before the pass runs.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told the variable changed before the rebind is requested.
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are registered, so there is never a
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during this pass sets fresh
      // flags for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String priceBreakdownChargingCurrencyNote = null;
    boolean priceBreakdownExpanded = false;
    Function0<Unit> priceBreakdownOnToggleExpanded = null;
    String priceBreakdownDateFromTo = null;
    String priceBreakdownTripName = null;
    boolean priceBreakdownExpandedInv = false;
    PriceBreakdown priceBreakdown = mPriceBreakdown;

    // 0x3 covers both the variable flag and the invalidate-all flag, so either one triggers
    // reading every value.
    if ((dirtyFlags & 0x3L) != 0) {
        if (priceBreakdown != null) {
            // read priceBreakdown.chargingCurrencyNote
            priceBreakdownChargingCurrencyNote = priceBreakdown.getChargingCurrencyNote();
            // read priceBreakdown.expanded
            priceBreakdownExpanded = priceBreakdown.isExpanded();
            // read priceBreakdown.onToggleExpanded
            priceBreakdownOnToggleExpanded = priceBreakdown.getOnToggleExpanded();
            // read priceBreakdown.dateFromTo
            priceBreakdownDateFromTo = priceBreakdown.getDateFromTo();
            // read priceBreakdown.tripName
            priceBreakdownTripName = priceBreakdown.getTripName();
        }
        // read !priceBreakdown.expanded
        priceBreakdownExpandedInv = !priceBreakdownExpanded;
    }
    // Same mask again; reading and applying are separate steps, and all views are updated
    // together.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.airUpcChargingCurrencyNote, priceBreakdownChargingCurrencyNote);
        // The note and the view-details label show only when collapsed, while hide-details and the
        // detail list show only when expanded. For example, expanded true shows hide-details and
        // the details and hides the note and view-details.
        Bindings.visibility(this.airUpcChargingCurrencyNote, priceBreakdownExpandedInv);
        TextViewBindingAdapter.setText(this.airUpcDates, priceBreakdownDateFromTo);
        Bindings.visibility(this.airUpcHideDetails, priceBreakdownExpanded);
        TextViewBindingAdapter.setText(this.airUpcName, priceBreakdownTripName);
        Bindings.visibility(this.airUpcPriceBreakdownDetails, priceBreakdownExpanded);
        Bindings.visibility(this.airUpcViewDetails, priceBreakdownExpandedInv);
        // Tapping the inner LinearLayout runs onToggleExpanded. This receives null when no
        // PriceBreakdown is set.
        Bindings.onClick(this.mboundView1, priceBreakdownOnToggleExpanded);
    }
  }
  /* flag mapping
        flag 0 (0x1L): priceBreakdown
        flag 1 (0x2L): null
    flag mapping end*/
}
