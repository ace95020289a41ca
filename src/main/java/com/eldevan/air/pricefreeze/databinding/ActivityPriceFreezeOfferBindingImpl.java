/*
 * Binds a price freeze offer screen to three inputs: a LiveData of the loaded offer state, a
 * LiveData of the swipe button state, and a time formatter. Each setter records its input as a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then reads and clears the bits, pulls the
 * current values out of the LiveData holders, and writes texts, click handlers, visibility and
 * announcement rows into the views and into the two included bindings (trip summary cell and swipe
 * button). LiveData updates return through onFieldChange, which sets the same bits. The single
 * click callback, on the change-flight link, re-reads the state when the click happens.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldevan.air.pricefreeze.BR;
import com.eldevan.air.pricefreeze.R;
import com.eldevan.air.pricefreeze.offer.CallToAction;
import com.eldevan.air.pricefreeze.offer.SelectedPaymentMethod;
import com.eldevan.air.pricefreeze.offer.State;
import com.eldevan.air.pricefreeze.offer.Travelers;
import com.eldevan.air.pricefreeze.offer.TripSummaryBanner;
import com.eldevan.air.views.models.cells.TripSummary;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.views.cell.AnnouncementRow;
import com.eldevan.mountainview.views.swipebutton.SwipeButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements the Listener interface so the shared OnClickListener instance can route clicks back
 * into _internalCallbackOnClick.
 */
public class ActivityPriceFreezeOfferBindingImpl extends ActivityPriceFreezeOfferBinding implements com.eldevan.air.pricefreeze.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes records which layout slots host included layouts; the layout has 41 binding slots
     * in total.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Slot 1, the LinearLayout kept in mboundView1, hosts the swipe button layout, whose
        // binding is placed in slot 29.
        sIncludes.setIncludes(1, 
            new String[] {"view_swipe_button"},
            new int[] {29},
            new int[] {com.eldevan.mountainview.core.R.layout.view_swipe_button});
        // Slot 10 hosts the trip summary cell layout, whose binding is placed in slot 28.
        sIncludes.setIncludes(10, 
            new String[] {"cell_trip_summary"},
            new int[] {28},
            new int[] {com.eldevan.air.views.R.layout.cell_trip_summary});
        // These views are found by resource id rather than by binding tag, and they fill slots 30
        // to 40 of the array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.price_freeze_contents, 32);
        sViewsWithIds.put(R.id.price_freeze_offer_header, 33);
        sViewsWithIds.put(R.id.price_freeze_select_itinerary, 34);
        sViewsWithIds.put(R.id.price_freeze_trip_summary_contents_bottom, 35);
        sViewsWithIds.put(R.id.price_freeze_confirm, 36);
        sViewsWithIds.put(R.id.price_freeze_pax_icon, 37);
        sViewsWithIds.put(R.id.price_freeze_pax_title, 38);
        sViewsWithIds.put(R.id.price_freeze_payment_icon, 39);
        sViewsWithIds.put(R.id.price_freeze_payment_title, 40);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N; these views carry bound values but have
     * no public field in the parent class, and only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.widget.LinearLayout mboundView17;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @Nullable
    private final android.widget.LinearLayout mboundView25;
    @Nullable
    private final android.widget.FrameLayout mboundView26;
    @Nullable
    private final com.google.android.material.button.MaterialButton mboundView27;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.widget.TextView mboundView5;
    // listener
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 41-slot array, using sIncludes and
     * sViewsWithIds, before the private constructor takes over.
     */
    public ActivityPriceFreezeOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityPriceFreezeOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 in onFieldChange; the array
        // slots are cast to the parent's public view fields in parameter order.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (com.eldevan.air.views.databinding.CellTripSummaryBinding) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[31]
            );
        // Clearing the tag removes the binding marker mapBindings used to locate the view, so the
        // view's tag is free again.
        this.itineraryBanner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.google.android.material.button.MaterialButton) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceFreezeAboutLink.setTag(null);
        this.priceFreezeCarrotCash.setTag(null);
        this.priceFreezeChangeFlightLink.setTag(null);
        this.priceFreezeChevron.setTag(null);
        this.priceFreezeConfirmPrefix.setTag(null);
        this.priceFreezeDescription.setTag(null);
        this.priceFreezeDisclaimer.setTag(null);
        this.priceFreezePaxChangeLink.setTag(null);
        this.priceFreezePaxValue.setTag(null);
        this.priceFreezePaymentChangeLink.setTag(null);
        this.priceFreezePaymentValue.setTag(null);
        this.priceFreezePaymentWarning.setTag(null);
        this.priceFreezePriceValue.setTag(null);
        this.priceFreezeSelectedItineraryPrefix.setTag(null);
        this.priceFreezeSelectedTrip.setTag(null);
        // Registers the included binding as a child of this one; changes in it arrive here as
        // local field 0 (swipe button) or 3 (trip summary).
        setContainedBinding(this.priceFreezeSwipeButton);
        this.priceFreezeTitle.setTag(null);
        setContainedBinding(this.priceFreezeTripSummary);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.eldevan.air.pricefreeze.generated.callback.OnClickListener(this, 1);
        // Called last because it schedules the first bind, which reads every field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 swipe button include, 0x2 state, 0x4 swipe button state, 0x8 trip
                // summary include, 0x10 time formatter, 0x20 full refresh. Every mask in
                // executeBindings includes 0x20, so this single bit refreshes everything,
                // including the one-time setup block.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so executeBindingsOn redraws their views in the
        // same pass.
        priceFreezeTripSummary.invalidateAll();
        priceFreezeSwipeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed; after that the children are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceFreezeTripSummary.hasPendingBindings()) {
            return true;
        }
        if (priceFreezeSwipeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so a caller can try a
        // variable without knowing the layout.
        boolean variableSet = true;
        if (BR.timeFormatter == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (BR.state == variableId) {
            // The cast is unchecked. A non-null value of another type fails later, with a
            // ClassCastException, when the LiveData value is read.
            setState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.offer.State.Loaded>) variable);
        }
        else if (BR.swipeButtonState == variableId) {
            setSwipeButtonState((androidx.lifecycle.LiveData<com.eldevan.mountainview.views.swipebutton.SwipeButton.State>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeFormatter(@Nullable com.eldevan.joda.formatter.TimeFormatter TimeFormatter) {
        this.mTimeFormatter = TimeFormatter;
        synchronized(this) {
            // The formatter is not observable, so no registration is made; a new formatter takes
            // effect on the next bind through mask 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timeFormatter);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.offer.State.Loaded> State) {
        // Observes the new LiveData under local id 1 and drops the previous one, and null stops
        // observation. LiveData updates need a lifecycle owner given through setLifecycleOwner.
        updateLiveDataRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        // Schedules executeBindings instead of binding at once, so several setters in a row
        // produce a single pass.
        super.requestRebind();
    }
    @Override
    public void setSwipeButtonState(@Nullable androidx.lifecycle.LiveData<com.eldevan.mountainview.views.swipebutton.SwipeButton.State> SwipeButtonState) {
        updateLiveDataRegistration(2, SwipeButtonState);
        this.mSwipeButtonState = SwipeButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.swipeButtonState);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included bindings observe their own LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        priceFreezeTripSummary.setLifecycleOwner(lifecycleOwner);
        priceFreezeSwipeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match those used at registration: 0 swipe button, 1 state, 2 swipe button
        // state, 3 trip summary. An unknown id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePriceFreezeSwipeButton((com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding) object, fieldId);
            case 1 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.offer.State.Loaded>) object, fieldId);
            case 2 :
                return onChangeSwipeButtonState((androidx.lifecycle.LiveData<com.eldevan.mountainview.views.swipebutton.SwipeButton.State>) object, fieldId);
            case 3 :
                return onChangePriceFreezeTripSummary((com.eldevan.air.views.databinding.CellTripSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceFreezeSwipeButton(com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding PriceFreezeSwipeButton, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty, and returning true tells
        // the framework to schedule a rebind. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.offer.State.Loaded> State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipeButtonState(androidx.lifecycle.LiveData<com.eldevan.mountainview.views.swipebutton.SwipeButton.State> SwipeButtonState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceFreezeTripSummary(com.eldevan.air.views.databinding.CellTripSummaryBinding PriceFreezeTripSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under one lock. A setter that runs during this pass
        // sets new bits and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals, so every read in this pass sees the same objects even
        // if a setter runs at the same time.
        com.eldevan.joda.formatter.TimeFormatter timeFormatter = mTimeFormatter;
        androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.offer.State.Loaded> state = mState;
        androidx.lifecycle.LiveData<com.eldevan.mountainview.views.swipebutton.SwipeButton.State> swipeButtonState = mSwipeButtonState;
        // Every derived value starts as null or false. If the LiveData, its value, or an
        // intermediate object is null, the values that depend on it stay null and are passed to
        // the views that way.
        State.Loaded stateValue = null;
        CallToAction callToAction = null;
        boolean callToActionIsContinue = false;
        Function0 callToActionExecute = null;
        TripSummaryBanner tripSummaryBanner = null;
        TextState tripSummaryBannerDisclaimer = null;
        State.Loaded.Header header = null;
        TextState headerTripPrice = null;
        TextState headerTripPriceCaption = null;
        TextState headerDeposit = null;
        TextState headerDepositCaption = null;
        SelectedPaymentMethod selectedPaymentMethod = null;
        Function0<Unit> selectedPaymentMethodOnClick = null;
        TextState selectedPaymentMethodAction = null;
        TextState selectedPaymentMethodName = null;
        TextState selectedPaymentMethodWarning = null;
        Travelers travelers = null;
        Function0<Unit> travelersChange = null;
        TextState travelersCount = null;
        Function0<Unit> changeTrip = null;
        TripSummary tripSummary = null;
        List<AnnouncementRow> trailingItems = null;
        TextState title = null;
        TextState carrotCash = null;
        Function0<Unit> moreInfo = null;
        TextState disclaimer = null;
        List<AnnouncementRow> leadingItems = null;
        Function0<Unit> tripDetails = null;
        TextState description = null;
        SwipeButton.State swipeButtonStateValue = null;

        // 0x22 means the state changed or a full refresh. Example: after only setState, dirtyFlags
        // is 0x2, so the 0x22 blocks run while the 0x24, 0x20 and 0x30 blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            if (state != null) {
                stateValue = state.getValue();
            }

            if (stateValue != null) {
                callToAction = stateValue.getCallToAction();
                tripSummaryBanner = stateValue.getTripSummaryBanner();
                header = stateValue.getHeader();
                selectedPaymentMethod = stateValue.getSelectedPaymentMethod();
                travelers = stateValue.getTravelers();
                changeTrip = stateValue.getChangeTrip();
                tripSummary = stateValue.getTripSummary();
                trailingItems = stateValue.getTrailingItems();
                title = stateValue.getTitle();
                carrotCash = stateValue.getCarrotCash();
                moreInfo = stateValue.getMoreInfo();
                disclaimer = stateValue.getDisclaimer();
                leadingItems = stateValue.getLeadingItems();
                tripDetails = stateValue.getTripDetails();
                description = stateValue.getDescription();
            }

            // the swipe button container is only shown for the Continue call to action
            callToActionIsContinue = callToAction instanceof CallToAction.Continue;
            // A null callToAction gives a null execute handler, and instanceof on null yields
            // false.
            callToActionExecute = (callToAction) != null ? callToAction.getExecute() : null;
            tripSummaryBannerDisclaimer = (tripSummaryBanner) != null ? tripSummaryBanner.getDisclaimer() : null;

            if (header != null) {
                headerTripPrice = header.getTripPrice();
                headerTripPriceCaption = header.getTripPriceCaption();
                headerDeposit = header.getDeposit();
                headerDepositCaption = header.getDepositCaption();
            }

            if (selectedPaymentMethod != null) {
                selectedPaymentMethodOnClick = selectedPaymentMethod.getOnClick();
                selectedPaymentMethodAction = selectedPaymentMethod.getAction();
                selectedPaymentMethodName = selectedPaymentMethod.getName();
                selectedPaymentMethodWarning = selectedPaymentMethod.getWarning();
            }

            if (travelers != null) {
                travelersChange = travelers.getChange();
                travelersCount = travelers.getCount();
            }
        }

        // 0x24 means the swipe button state changed or a full refresh. A null LiveData leaves the
        // value null.
        if ((dirtyFlags & 0x24L) != 0) {
            if (swipeButtonState != null) {
                swipeButtonStateValue = swipeButtonState.getValue();
            }
        }

        // The views are written only after every value has been derived, under the same mask as
        // the reads.
        if ((dirtyFlags & 0x22L) != 0) {
            Bindings.safeText(this.itineraryBanner, tripSummaryBannerDisclaimer);
            Bindings.visibility(this.mboundView1, stateValue);
            com.eldevan.hopper_ui.views.announcementrow.Bindings.announcementRows(this.mboundView17, leadingItems);
            // The travelers row and the payment row take their click handlers as whole containers,
            // while the nested change links receive only visibility or label text.
            Bindings.onClick(this.mboundView18, travelersChange);
            Bindings.onClick(this.mboundView21, selectedPaymentMethodOnClick);
            com.eldevan.hopper_ui.views.announcementrow.Bindings.announcementRows(this.mboundView25, trailingItems);
            Bindings.visibility(this.mboundView26, callToActionIsContinue);
            Bindings.onClick(this.mboundView27, callToActionExecute);
            Bindings.safeText(this.mboundView3, headerTripPriceCaption);
            Bindings.safeText(this.mboundView4, headerDeposit);
            Bindings.safeText(this.mboundView5, headerDepositCaption);
            Bindings.onClick(this.priceFreezeAboutLink, moreInfo);
            Bindings.safeText(this.priceFreezeCarrotCash, carrotCash);
            // The visibility of the change-flight link follows changeTrip, but its click goes
            // through mCallback1, which fetches changeTrip again when the click happens.
            Bindings.visibility(this.priceFreezeChangeFlightLink, changeTrip);
            Bindings.visibility(this.priceFreezeChevron, tripDetails);
            Bindings.safeText(this.priceFreezeDescription, description);
            Bindings.safeText(this.priceFreezeDisclaimer, disclaimer);
            Bindings.visibility(this.priceFreezePaxChangeLink, travelersChange);
            Bindings.safeText(this.priceFreezePaxValue, travelersCount);
            Bindings.safeText(this.priceFreezePaymentChangeLink, selectedPaymentMethodAction);
            Bindings.safeText(this.priceFreezePaymentValue, selectedPaymentMethodName);
            Bindings.safeText(this.priceFreezePaymentWarning, selectedPaymentMethodWarning);
            Bindings.safeText(this.priceFreezePriceValue, headerTripPrice);
            // tripDetails drives both the chevron's visibility and the selected trip's click
            // handler.
            Bindings.onClick(this.priceFreezeSelectedTrip, tripDetails);
            Bindings.safeText(this.priceFreezeTitle, title);
            // Hands the trip to the included binding, which draws it when executeBindingsOn runs
            // at the end of this method.
            this.priceFreezeTripSummary.setTrip(tripSummary);
        }
        // Runs only on a full refresh. It attaches the callback and fills the step prefixes from
        // R.string.step_prefix_format, using 1 for the selected itinerary and 2 for the confirm
        // step.
        if ((dirtyFlags & 0x20L) != 0) {
            this.priceFreezeChangeFlightLink.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setText(this.priceFreezeConfirmPrefix,
                    this.priceFreezeConfirmPrefix.getResources()
                    .getString(R.string.step_prefix_format, Integer.valueOf(2)));
            TextViewBindingAdapter.setText(this.priceFreezeSelectedItineraryPrefix,
                    this.priceFreezeSelectedItineraryPrefix.getResources()
                    .getString(R.string.step_prefix_format, Integer.valueOf(1)));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.priceFreezeSwipeButton.setState(swipeButtonStateValue);
        }
        // 0x30 means the formatter changed or a full refresh; a null formatter is passed on as it
        // is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.priceFreezeTripSummary.setTimeFormatter(timeFormatter);
        }
        // The children bind last, after receiving their new variables above, so their updates
        // appear in this same pass.
        executeBindingsOn(priceFreezeTripSummary);
        executeBindingsOn(priceFreezeSwipeButton);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // state
        androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.offer.State.Loaded> state = mState;
        // state != null
        boolean stateJavaLangObjectNull = false;
        // state.getValue()
        com.eldevan.air.pricefreeze.offer.State.Loaded stateValue = null;
        // state.getValue() != null
        boolean stateValueJavaLangObjectNull = false;
        // state.getValue().getChangeTrip
        kotlin.jvm.functions.Function0<kotlin.Unit> stateValueChangeTrip = null;
        // state.getValue().getChangeTrip != null
        boolean stateValueChangeTripJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. The click walks state,
        // then value, then changeTrip at click time, and any null link along the way makes the
        // click do nothing.
        stateJavaLangObjectNull = (state) != (null);
        if (stateJavaLangObjectNull) {
            stateValue = state.getValue();

            stateValueJavaLangObjectNull = (stateValue) != (null);
            if (stateValueJavaLangObjectNull) {
                stateValueChangeTrip = stateValue.getChangeTrip();

                stateValueChangeTripJavaLangObjectNull = (stateValueChangeTrip) != (null);
                if (stateValueChangeTripJavaLangObjectNull) {


                    stateValueChangeTrip.invoke();
                }
            }
        }
    }
}
