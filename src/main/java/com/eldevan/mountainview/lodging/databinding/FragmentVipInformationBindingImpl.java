/*
 * Binds a VipInformationViewModel.State onto the VIP information screen: the title and subtitle
 * texts, confirm and cancel labels with click callbacks, a close callback, a terms CTA button and
 * a list of detailed items shown inside a LinearLayout. setState stores the state, raises bit 0x1
 * and requests a rebind. executeBindings copies and clears the flags, reads the callbacks from the
 * state and the texts and items from its data, then applies all of them through the Bindings
 * helpers. Changes inside the state object are not watched, since no observable field is
 * registered.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.LodgingMoreVipDataFormatted;
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationViewModel;
import com.eldevan.mountainview.views.Cta;
import com.eldevan.mountainview.views.DetailedItemizedItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentVipInformationBindingImpl extends FragmentVipInformationBinding {

    /**
     * There are no included layouts; only the image is found by id, in slot 8, and the other views
     * come from binding tags, 9 slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldevan.mountainview.lodging.R.id.image, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings returns 9 views indexed by slot; slot 3 is the LinearLayout that receives the
     * itemized rows, and it has no public field.
     */
    public FragmentVipInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVipInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves nothing to observe, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each bound view has its locating tag cleared; the image, found by id, has no such tag to
        // clear.
        this.addPeaceOfMind.setTag(null);
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.priceDropInfoCta.setTag(null);
        this.subtitle.setTag(null);
        this.vipSupportInfoClose.setTag(null);
        this.vipSupportInfoContents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 alone; executeBindings tests the mask 0x3, so this forces the same
     * full pass as a new state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only the state id; any other id returns false and has no side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((VipInformationViewModel.State) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the state first, then raises 0x1 under the lock, notifies observers and requests a
     * rebind; the views change on the next pass, not here.
     */
    @Override
    public void setState(@Nullable VipInformationViewModel.State State) {
        mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setState that runs during this pass leaves
     * its bit for the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipInformationViewModel.State state = mState;
        Function0<Unit> stateCancelClicked = null;
        TextState stateDataAddVip = null;
        Cta stateDataTermsAndConditionsCTA = null;
        LodgingMoreVipDataFormatted stateData = null;
        TextState stateDataDeclineVip = null;
        List<DetailedItemizedItem> stateDataDetailedItemizedItems = null;
        TextState stateDataTitle = null;
        TextState stateDataSubtitle = null;
        Function0<Unit> stateContinueClicked = null;
        Function0<Unit> stateOnCloseClicked = null;

        // With a null state, every callback, text and item list stays null. With a state but null
        // data, the callbacks are read but the texts, the CTA and the items stay null. Those nulls
        // are still passed on to the view updates below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (state != null) {
                    // read state.cancelClicked
                    stateCancelClicked = state.getCancelClicked();
                    // read state.continueClicked
                    stateContinueClicked = state.getContinueClicked();
                    // read state.onCloseClicked
                    stateOnCloseClicked = state.getOnCloseClicked();
                    // read state.data
                    stateData = state.getData();
                }

                if (stateData != null) {
                    // read state.data.declineVip
                    stateDataDeclineVip = stateData.getDeclineVip();
                    // read state.data.termsAndConditionsCTA
                    stateDataTermsAndConditionsCTA = stateData.getTermsAndConditionsCTA();
                    // read state.data.addVip
                    stateDataAddVip = stateData.getAddVip();
                    // read state.data.subtitle
                    stateDataSubtitle = stateData.getSubtitle();
                    // read state.data.detailedItemizedItems
                    stateDataDetailedItemizedItems = stateData.getDetailedItemizedItems();
                    // read state.data.title
                    stateDataTitle = stateData.getTitle();
                }
        }
        // Both flag bits lead here, so any change reapplies every view at once. Cancel and confirm
        // each get a click callback and a label, priceDropInfoCta gets the terms CTA with null as
        // the third argument, and the image is not bound to anything.
        if ((dirtyFlags & 0x3L) != 0) {
            Bindings.safeText(this.addPeaceOfMind, stateDataTitle);
            Bindings.onClick(this.cancel, stateCancelClicked);
            Bindings.safeText(this.cancel, stateDataDeclineVip);
            Bindings.onClick(this.confirm, stateContinueClicked);
            Bindings.safeText(this.confirm, stateDataAddVip);
            com.eldevan.mountainview.views.Bindings.items(this.mboundView3, stateDataDetailedItemizedItems);
            Bindings.ctaButton(this.priceDropInfoCta, stateDataTermsAndConditionsCTA, null);
            Bindings.safeText(this.subtitle, stateDataSubtitle);
            Bindings.onClick(this.vipSupportInfoClose, stateOnCloseClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: state
        0x2L: invalidate all
    */
}
