/*
 * Fills the price-breakdown views from a State.Loaded. Price strings go to their TextViews, and
 * each optional amount is passed both to its price view and to the visibility of its label. The
 * travel dates go to LodgingBindingUtil.roomCount for the product title, and the currency is
 * formatted into the review_breakdown_disclaimer string. setState sets bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears these bits and rebinds every view when either is
 * present. No fields are observed, so onFieldChange never causes a rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.calendar.model.TravelDates;
import com.eldevan.mountainview.lodging.room.price.State;

public class FragmentRoomPriceBreakdownBindingImpl extends FragmentRoomPriceBreakdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts; only the four views with no expressions are found by id, at indices
        // 16 to 19.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breakdown_title, 16);
        sViewsWithIds.put(R.id.breakdown_guideline, 17);
        sViewsWithIds.put(R.id.trip_total_title, 18);
        sViewsWithIds.put(R.id.breakdown_divider, 19);
    }

    public FragmentRoomPriceBreakdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: 0 to 15 hold the root and the views whose tags are cleared below, and 16
        // to 19 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentRoomPriceBreakdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The index order does not follow the
        // parameter order; for example, productTitle is index 1 and productPriceTitle is index 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[19]
                , (Guideline) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
        );
        // Clears the tags only on the views that take expressions; the title, guideline, divider
        // and trip-total title were found by id and are left alone.
        this.dueCheckInPriceTitle.setTag(null);
        this.dueCheckInSubtitle.setTag(null);
        this.dueCheckInTitle.setTag(null);
        this.dueTodayPriceTitle.setTag(null);
        this.dueTodayTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productPriceTitle.setTag(null);
        this.productTitle.setTag(null);
        this.propertyFeesPriceTitle.setTag(null);
        this.propertyFeesTitle.setTag(null);
        this.salesTaxPriceTitle.setTag(null);
        this.salesTaxTitle.setTag(null);
        this.taxesPriceTitle.setTag(null);
        this.taxesTitle.setTag(null);
        this.tripTotalPriceTitle.setTag(null);
        this.tripTotalSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which falls inside the 0x3 mask, so the next
            // pass rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.state is accepted; other ids return false and leave the state untouched.
        if (BR.state == variableId) {
            setState((State.Loaded) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable State.Loaded State) {
        // Stores the value, sets 0x1 under the lock, then notifies listeners and schedules a
        // rebind.
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change made during this pass pending for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        State.Loaded stateInternal = mState;
        java.lang.String stateInternalDueAtCheckIn = null;
        java.lang.String stateInternalSalesTax = null;
        java.lang.String stateTripTotalSubtitleAndroidStringReview_breakdown_disclaimerTripTotalSubtitleResourcesGetStringReview_breakdown_disclaimerStateInternalCurrencyValue = null;
        java.lang.String stateInternalPropertyFee = null;
        java.lang.String stateInternalProductPrice = null;
        java.lang.String stateInternalCurrency = null;
        TravelDates stateInternalTravelDates = null;
        java.lang.String stateInternalDueToday = null;
        java.lang.String stateInternalTaxRecoveryCharges = null;
        java.lang.String stateInternalTripTotal = null;

        // The 0x3 mask covers a new state and a full invalidation. For example, after setState the
        // flags are 0x1, and 0x1 & 0x3 = 1, so everything is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null state, every string and the dates stay null. The disclaimer lookup after
            // this block still runs and receives a null currency.
            if (stateInternal != null) {
                // read stateInternal.salesTax
                stateInternalSalesTax = stateInternal.getSalesTax();
                // read stateInternal.propertyFee
                stateInternalPropertyFee = stateInternal.getPropertyFee();
                // read stateInternal.productPrice
                stateInternalProductPrice = stateInternal.getProductPrice();
                // read stateInternal.travelDates
                stateInternalTravelDates = stateInternal.getTravelDates();
                // read stateInternal.taxRecoveryCharges
                stateInternalTaxRecoveryCharges = stateInternal.getTaxRecoveryCharges();
                // read stateInternal.dueAtCheckIn
                stateInternalDueAtCheckIn = stateInternal.getDueAtCheckIn();
                // read stateInternal.dueToday
                stateInternalDueToday = stateInternal.getDueToday();
                // read stateInternal.tripTotal
                stateInternalTripTotal = stateInternal.getTripTotal();
                // read stateInternal.currency
                stateInternalCurrency = stateInternal.getCurrency();
            }


            // read @string/review_breakdown_disclaimer
            stateTripTotalSubtitleAndroidStringReview_breakdown_disclaimerTripTotalSubtitleResourcesGetStringReview_breakdown_disclaimerStateInternalCurrencyValue = tripTotalSubtitle.getResources().getString(R.string.review_breakdown_disclaimer, stateInternalCurrency);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each optional amount (due at check-in, property fee, sales tax, tax recovery
            // charges) passes the same string to its price view through textOrHiddenStr and to its
            // label through visibility.
            Bindings.textOrHiddenStr(this.dueCheckInPriceTitle, stateInternalDueAtCheckIn);
            Bindings.visibility(this.dueCheckInSubtitle, stateInternalDueAtCheckIn);
            Bindings.visibility(this.dueCheckInTitle, stateInternalDueAtCheckIn);
            // Due today, product price and trip total use the standard text adapter, with no
            // visibility handling here.
            TextViewBindingAdapter.setText(this.dueTodayPriceTitle, stateInternalDueToday);
            // The due-today views get their visibility from dueAtCheckIn, the same value as the
            // due-at-check-in views, while dueTodayPriceTitle's text comes from dueToday.
            Bindings.visibility(this.dueTodayPriceTitle, stateInternalDueAtCheckIn);
            Bindings.visibility(this.dueTodayTitle, stateInternalDueAtCheckIn);
            TextViewBindingAdapter.setText(this.productPriceTitle, stateInternalProductPrice);
            // The product title text is produced by roomCount from the travel dates, not from a
            // state string.
            LodgingBindingUtil.roomCount(this.productTitle, stateInternalTravelDates);
            Bindings.textOrHiddenStr(this.propertyFeesPriceTitle, stateInternalPropertyFee);
            Bindings.visibility(this.propertyFeesTitle, stateInternalPropertyFee);
            Bindings.textOrHiddenStr(this.salesTaxPriceTitle, stateInternalSalesTax);
            Bindings.visibility(this.salesTaxTitle, stateInternalSalesTax);
            Bindings.textOrHiddenStr(this.taxesPriceTitle, stateInternalTaxRecoveryCharges);
            Bindings.visibility(this.taxesTitle, stateInternalTaxRecoveryCharges);
            TextViewBindingAdapter.setText(this.tripTotalPriceTitle, stateInternalTripTotal);
            // The subtitle shows the disclaimer resource formatted with the state's currency.
            TextViewBindingAdapter.setText(this.tripTotalSubtitle, stateTripTotalSubtitleAndroidStringReview_breakdown_disclaimerTripTotalSubtitleResourcesGetStringReview_breakdown_disclaimerStateInternalCurrencyValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
    flag mapping end*/
}
