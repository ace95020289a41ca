/*
 * Implements the policies section binding. It maps the layout's six views and keeps a bit mask of
 * the inputs that have changed. On executeBindings it reads the loaded state to rotate the
 * chevron, show or hide the policies list, fill that list with check-in policies and attach the
 * terms tap action. Setting a state or invalidating sets mask bits and requests a rebind;
 * executeBindings copies and clears the mask under the lock before it touches any view.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.booking.quote.LodgingCheckInInstructions;
import com.eldevan.mountainview.lodging.payment.viewmodel.ViewState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityReviewPaymentPoliciesExpandableBindingImpl extends ActivityReviewPaymentPoliciesExpandableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expressions; mapBindings stores them at slots 4 and 5 of
     * the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.terms_and_conditions_label, 4);
        sViewsWithIds.put(R.id.additional_information, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit mask of the inputs changed since the last executeBindings: 0x2 for the state and 0x4 for
     * a full invalidation. Starting at -1 marks every bit dirty until the constructor's
     * invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;

    public ActivityReviewPaymentPoliciesExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of six slots. The private constructor then
        // casts slot 0 to the root layout, slot 1 to terms and conditions, slot 2 to the chevron
        // and slot 3 to the policies list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReviewPaymentPoliciesExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view, so the tag does not stay on the
        // view.
        this.mapButtonChevron.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.policies.setTag(null);
        this.termsAndConditions.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it in, so earlier bits are replaced; 0x4
                // lies inside the 0x6 mask, so every view update runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, reading the mask under the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps generated variable ids to setters; any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        if (56 == variableId) {
            setIsPoliciesExpandable((Boolean) variable);
        }
        else if (112 == variableId) {
            setState((ViewState.LoadedState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPoliciesExpandable(@Nullable Boolean IsPoliciesExpandable) {
    }
    @Override
    public void setState(@Nullable ViewState.LoadedState State) {
        this.mState = State;
        synchronized(this) {
            // Sets only the state bit; the lock stops this from racing with executeBindings as it
            // clears the mask.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the state property changed.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter called while the views update
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<LodgingCheckInInstructions.LodgingCheckInPolicy> checkInInstructionsPolicies = null;
        ViewState.LoadedState mState = this.mState;
        boolean mStatePoliciesExpanded = false;
        int mStatePoliciesExpandedViewVISIBLEViewGONE = 0;
        Function0<Unit> mStateOnTapPolicies = null;
        int mStatePoliciesExpandedInt90Int0 = 0;

        // Runs when the state or a full invalidation is pending. For example, policiesExpanded
        // true gives a rotation of 90 and View.VISIBLE, while false gives 0 and View.GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null state the defaults remain: no policies, not expanded and no tap
                // action, which shows the section collapsed.
                if (mState != null) {
                    // read state.checkInInstructions
                    checkInInstructionsPolicies = mState.getCheckInInstructions();
                    // read state.policiesExpanded
                    mStatePoliciesExpanded = mState.getPoliciesExpanded();
                    // read state.onTapPolicies
                    mStateOnTapPolicies = mState.getOnTapPolicies();
                }
                dirtyFlags |= mStatePoliciesExpanded ? 80L : 40L;

                // read state.policiesExpanded ? 90 : 0
                mStatePoliciesExpandedInt90Int0 = mStatePoliciesExpanded ? 90 : 0;
                // read state.policiesExpanded ? View.VISIBLE : View.GONE
                mStatePoliciesExpandedViewVISIBLEViewGONE = mStatePoliciesExpanded ? View.VISIBLE : View.GONE;
        }
        // Applies the derived values under the same mask, so views change only when the state or a
        // full invalidation is pending; with a null state the policies list and the terms tap both
        // receive null.
        if ((dirtyFlags & 0x6L) != 0) {

            // setRotation exists only from API level 11, so older builds skip rotating the
            // chevron.
            if(getBuildSdkInt() >= 11) {
                this.mapButtonChevron.setRotation(mStatePoliciesExpandedInt90Int0);
            }
            // read state.policiesExpanded ? View.VISIBLE : View.GONE
            this.policies.setVisibility(mStatePoliciesExpandedViewVISIBLEViewGONE);
            // read state.checkInInstructions
            LodgingBindingUtil.lodgingPoliciesList(this.policies, checkInInstructionsPolicies);
            // read state.onTapPolicies
            Bindings.onClick(this.termsAndConditions, mStateOnTapPolicies);
        }
    }

}
