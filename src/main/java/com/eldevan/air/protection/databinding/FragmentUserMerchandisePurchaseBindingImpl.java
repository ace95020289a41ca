/*
 * Fills the purchase layout from a LiveData of the loaded purchase state and drives an included
 * swipe button binding alongside it. The constructor maps 21 slots: tagged views at 0 to 13, the
 * included binding at 14 and six id-only views at 15 to 20. It then registers the included binding
 * as a child. setState and LiveData changes set dirty bit 0x1, swipe button changes set 0x2 and
 * invalidateAll sets 0x4. executeBindings re-reads the state when 0x1 or 0x4 is set, and always
 * ends by running the swipe button's own pending bindings.
 */
package com.eldevan.air.protection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentUserMerchandisePurchaseBindingImpl extends FragmentUserMerchandisePurchaseBinding {

    /**
     * Describes one include: inside the view at index 0, the view_swipe_button layout, whose
     * binding goes into slot 14.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_swipe_button"},
            new int[] {14},
            new int[] {com.eldevan.mountainview.core.R.layout.view_swipe_button});
        // Views that have ids but no bindings get slots 15 to 20 so mapBindings can find them, but
        // no field keeps them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.air.protection.R.id.offerPriceContainer, 15);
        sViewsWithIds.put(com.eldevan.air.protection.R.id.totalContainer, 16);
        sViewsWithIds.put(com.eldevan.air.protection.R.id.totalTitle, 17);
        sViewsWithIds.put(com.eldevan.air.protection.R.id.divider, 18);
        sViewsWithIds.put(com.eldevan.air.protection.R.id.paymentContainer, 19);
        sViewsWithIds.put(com.eldevan.air.protection.R.id.paymentMessage2, 20);
    }
    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentUserMerchandisePurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 21 covers slots 0 to 20, including those listed in sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentUserMerchandisePurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's parameter order, not the slot order. For example,
        // cta is slot 13, headerTitle is slot 1 and totalValue is slot 7.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.cta.setTag(null);
        this.headerSubtitle.setTag(null);
        this.headerTitle.setTag(null);
        // The root LinearLayout is slot 0. Its tag is cleared, but no field keeps it.
        android.widget.LinearLayout _v = (android.widget.LinearLayout) bindings[0];
        _v.setTag(null);
        this.offerIllustration.setTag(null);
        this.offerPrice.setTag(null);
        this.offerSubtitle.setTag(null);
        this.offerTitle.setTag(null);
        this.paymentIcon.setTag(null);
        this.paymentLink.setTag(null);
        this.paymentSubtitle.setTag(null);
        this.paymentTitle.setTag(null);
        this.paymentWarning.setTag(null);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.swipeButton);
        this.totalValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which drops any pending 0x1 or 0x2. 0x4 alone still passes the 0x5
                // test, so the state is re-read.
                mDirtyFlags = 0x4L;
        }
        // Passes the full invalidation on to the included binding, which executeBindingsOn later
        // rebinds.
        swipeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding counts as well, so a pending swipe button update keeps this binding
        // pending.
        if (swipeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 111 is the binding id of the state variable
        if (111 == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.purchase.State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.purchase.State.Loaded> State) {
        // Observes the LiveData as local field 0, replacing any earlier one. A null State removes
        // the observer and leaves mState null.
        updateLiveDataRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs an owner to observe its own LiveData, so the same owner is
        // passed down.
        this.swipeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state LiveData and slot 1 the included swipe button. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLeLiveDataOfLoaded((androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.purchase.State.Loaded>) object, fieldId);
            case 1 :
                return onChangeSwipeButton((com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLeLiveDataOfLoaded(androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.purchase.State.Loaded> StateLeLiveDataOfLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipeButton(com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding SwipeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies outside the 0x5 mask in executeBindings, so a swipe button change
                    // alone rebinds none of this layout's own views. It still makes
                    // hasPendingBindings true and triggers a pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so changes made during
            // binding set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.eldevan.air.protection.offers.usermerchandise.purchase.State.Loaded> stateLeLiveDataOfLoaded = mState;
        com.eldevan.air.protection.offers.usermerchandise.purchase.PaymentInfo payment = null;
        com.eldevan.databinding.TextState statePaymentWarning = null;
        com.eldevan.air.protection.offers.usermerchandise.purchase.OfferInfo offer = null;
        com.eldevan.databinding.TextState stateOfferSubtitle = null;
        com.eldevan.databinding.TextState statePaymentTitle = null;
        com.eldevan.databinding.TextState stateTotal = null;
        com.eldevan.databinding.DrawableState pStateIcon = null;
        com.eldevan.air.protection.offers.usermerchandise.purchase.State.Loaded stateLeLiveDataOfLoadedValue = null;
        com.eldevan.databinding.TextState stateOfferPrice = null;
        com.eldevan.databinding.TextState stateHeaderSubtitle = null;
        com.eldevan.mountainview.views.Cta stateAddPaymentCta = null;
        com.eldevan.databinding.TextState pStateSubtitle = null;
        com.eldevan.databinding.TextState oStateTitle = null;
        com.eldevan.mountainview.views.Cta pStateLink = null;
        com.eldevan.databinding.TextState stateHeaderTitle = null;
        com.eldevan.mountainview.views.swipebutton.SwipeButton.State stateSwipeButtonState = null;
        com.eldevan.databinding.DrawableState oStateIllustration = null;

        // Mask 0x5 means a state change or a full invalidation. For example, flags of 0x2 from the
        // swipe button alone give 0x2 & 0x5 = 0 and skip this block.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read state.LiveData<Loaded>.value
                    stateLeLiveDataOfLoadedValue = (stateLeLiveDataOfLoaded != null) ? stateLeLiveDataOfLoaded.getValue() : null;


                    // A null LiveData or a null value leaves every local null, and every setter
                    // below then receives null.
                    if (stateLeLiveDataOfLoadedValue != null) {
                        // read state.LiveData<Loaded>.value.addPaymentCta
                        stateAddPaymentCta = stateLeLiveDataOfLoadedValue.getAddPaymentCta();
                        // read state.LiveData<Loaded>.value.payment
                        payment = stateLeLiveDataOfLoadedValue.getPayment();
                        // read state.LiveData<Loaded>.value.headerTitle
                        stateHeaderTitle = stateLeLiveDataOfLoadedValue.getHeaderTitle();
                        // read state.LiveData<Loaded>.value.swipeButtonState
                        stateSwipeButtonState = stateLeLiveDataOfLoadedValue.getSwipeButtonState();
                        // read state.LiveData<Loaded>.value.headerSubtitle
                        stateHeaderSubtitle = stateLeLiveDataOfLoadedValue.getHeaderSubtitle();
                        // read state.LiveData<Loaded>.value.offer
                        offer = stateLeLiveDataOfLoadedValue.getOffer();
                        // read state.LiveData<Loaded>.value.total
                        stateTotal = stateLeLiveDataOfLoadedValue.getTotal();
                    }


                    // read state.LiveData<Loaded>.value.payment != null
                    boolean stateLeLiveDataOfLoadedValuePaymentJavaLangObjectNull = false;
                    // read state.LiveData<Loaded>.value.offer != null
                    boolean stateLeLiveDataOfLoadedValueOfferJavaLangObjectNull = false;



                    // Payment and offer are checked separately. A loaded state with an offer but
                    // no payment still fills the four offer values, while the five payment values
                    // stay null.
                    stateLeLiveDataOfLoadedValuePaymentJavaLangObjectNull = (payment) != (null);
                    stateLeLiveDataOfLoadedValueOfferJavaLangObjectNull = (offer) != (null);
                    if (stateLeLiveDataOfLoadedValuePaymentJavaLangObjectNull) {


                            // read state.LiveData<Loaded>.value.payment.title
                            statePaymentTitle = payment.getTitle();
                            // read state.LiveData<Loaded>.value.payment.icon
                            pStateIcon = payment.getIcon();
                            // read state.LiveData<Loaded>.value.payment.warning
                            statePaymentWarning = payment.getWarning();
                            // read state.LiveData<Loaded>.value.payment.subtitle
                            pStateSubtitle = payment.getSubtitle();
                            // read state.LiveData<Loaded>.value.payment.link
                            pStateLink = payment.getLink();
                    }
                    if (stateLeLiveDataOfLoadedValueOfferJavaLangObjectNull) {


                            // read state.LiveData<Loaded>.value.offer.subtitle
                            stateOfferSubtitle = offer.getSubtitle();
                            // read state.LiveData<Loaded>.value.offer.title
                            oStateTitle = offer.getTitle();
                            // read state.LiveData<Loaded>.value.offer.illustration
                            oStateIllustration = offer.getIllustration();
                            // read state.LiveData<Loaded>.value.offer.price
                            stateOfferPrice = offer.getPrice();
                    }
            }
        // Uses the same mask as the read block, so values are pushed to the views only when the
        // state was re-read.
        if ((dirtyFlags & 0x5L) != 0) {

            // The cta button shows the state's addPaymentCta.
            com.eldevan.databinding.Bindings.ctaButton(this.cta, stateAddPaymentCta, null);
            com.eldevan.databinding.Bindings.safeText(this.headerSubtitle, stateHeaderSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.headerTitle, stateHeaderTitle);
            com.eldevan.databinding.Bindings.safeDrawable(this.offerIllustration, oStateIllustration);
            com.eldevan.databinding.Bindings.safeText(this.offerPrice, stateOfferPrice);
            com.eldevan.databinding.Bindings.safeText(this.offerSubtitle, stateOfferSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.offerTitle, oStateTitle);
            com.eldevan.databinding.Bindings.safeDrawable(this.paymentIcon, pStateIcon);
            com.eldevan.databinding.Bindings.ctaMessage(this.paymentLink, pStateLink);
            com.eldevan.databinding.Bindings.safeText(this.paymentSubtitle, pStateSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.paymentTitle, statePaymentTitle);
            com.eldevan.databinding.Bindings.safeText(this.paymentWarning, statePaymentWarning);
            // The swipe button state goes through the included binding's setter, and its views
            // update in executeBindingsOn below.
            this.swipeButton.setState(stateSwipeButtonState);
            com.eldevan.databinding.Bindings.safeText(this.totalValue, stateTotal);
        }
        // Runs on every pass, so the included binding's pending changes are applied even when the
        // flags are only 0x2.
        executeBindingsOn(swipeButton);
    }
}
