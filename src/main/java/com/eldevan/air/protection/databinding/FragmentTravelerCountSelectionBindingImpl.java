/*
 * Binds the traveler count fragment to a LiveData of the loaded traveler state and drives an
 * included avatars binding from the same LiveData. setState observes the LiveData in slot 0 and
 * sets dirty bit 0x1, and invalidateAll sets 0x2 and also invalidates the child. executeBindings
 * unpacks the count text, the increase and decrease callbacks, the call to action and the warning
 * flag. It then writes them to the views, hands the LiveData to the child, and finally runs the
 * child's pending bindings. The lifecycle owner and the pending checks are forwarded to the child
 * as well, so the two bindings update together.
 */
package com.eldevan.air.protection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.eldevan.air.protection.R;
import com.eldevan.air.protection.offers.usermerchandise.offer.traveler.State;
import com.eldevan.databinding.Bindings;
import com.eldevan.mountainview.views.Cta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentTravelerCountSelectionBindingImpl extends FragmentTravelerCountSelectionBinding {
    /**
     * Ten slots in total; the included avatars layout lands in slot 7 inside the container view at
     * slot 1.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    /**
     * Child binding for the included avatars layout, which receives this binding's state,
     * lifecycle owner, invalidation and pending checks.
     */
    public final AvatarsLayoutBinding mboundView1;

    static {
        sIncludes.setIncludes(1, new String[]{"avatars_layout"}, new int[]{7}, new int[]{R.layout.avatars_layout});
        // The title and subtitle get slots 8 and 9 only so that they are mapped; no binding
        // expression here touches them.
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.subtitle, 9);
    }

    public FragmentTravelerCountSelectionBindingImpl(DataBindingComponent component, @NonNull View view) {
        // Maps the views once, so the private constructor can cast the slots to the typed
        // base-class fields.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the base binding.
    private FragmentTravelerCountSelectionBindingImpl(DataBindingComponent component, View view, Object[] os) {
        // Argument order follows the base constructor: avatars 1, decrease 2, increase 4, count
        // text 3, submit 6, warning 5.
        super(component, view, (LinearLayout) os[1], (AppCompatImageButton) os[2], (AppCompatImageButton) os[4], (TextView) os[3], (MaterialButton) os[6], (TextView) os[5]);
        this.avatars.setTag(null);
        this.decrease.setTag(null);
        this.increase.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        mboundView1 = (AvatarsLayoutBinding) os[7];
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView1);
        this.numberOfTravelers.setTag(null);
        this.submit.setTag(null);
        this.warning.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, dropping any pending 0x1; the 0x3 mask still rebinds
            // every view.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its views are rewritten on the next pass, not only
        // this layout's.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // 111 is the binding id of the state variable
        case 111:
            // An object that is not a LiveData throws ClassCastException here.
            setState((LiveData<State.Loaded>) variable);
        break;
        default:
            variableSet = false;
        break;
    }
    return variableSet;
    }

    @Override
    public final void setState(LiveData<State.Loaded> state) {
        // Moves the slot-0 observer to the new LiveData, or drops it when state is null, before
        // the field is stored.
        updateLiveDataRegistration(0, state);
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered; every other id returns false and asks for no rebind.
                return onChangeState((LiveData<State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(LiveData<State.Loaded> android_arch_lifecycle_LiveData, int fieldId) {
        // field id 0 stands for a change of the whole observed object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes its own registration of the LiveData, so it needs the same owner to
        // receive updates.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes that arrive during the pass
        // for a later rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<State.Loaded> state = mState;
        String stateValueNumOfTravelers = null;
        Function0<Unit> stateValueOnIncrease = null;
        Cta stateValueCta = null;
        Function0<Unit> stateValueOnDecrease = null;
        boolean stateValueShowWarning = false;

        // Either bit, 0x1 for new or changed state or 0x2 for invalidation, triggers a full read.
        // A null LiveData or null value leaves the defaults: null text, null callbacks, null call
        // to action and false warning.
        if ((dirtyFlags & 0x3L) != 0) {

                State.Loaded androidxDatabindingViewDataBindingSafeUnboxStateValue = null;
                if (state != null) {
                    androidxDatabindingViewDataBindingSafeUnboxStateValue = state.getValue();
                }

                if (androidxDatabindingViewDataBindingSafeUnboxStateValue != null) {
                stateValueNumOfTravelers = androidxDatabindingViewDataBindingSafeUnboxStateValue.getNumOfTravelers();
                stateValueOnIncrease = androidxDatabindingViewDataBindingSafeUnboxStateValue.getOnIncrease();
                stateValueCta = androidxDatabindingViewDataBindingSafeUnboxStateValue.getCta();
                stateValueOnDecrease = androidxDatabindingViewDataBindingSafeUnboxStateValue.getOnDecrease();
                stateValueShowWarning = androidxDatabindingViewDataBindingSafeUnboxStateValue.getShowWarning();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Each button's enabled state and its click action come from the same function, so a
            // null callback is passed to both.
            Bindings.enabled(this.decrease, stateValueOnDecrease);
            Bindings.onClick(this.decrease, stateValueOnDecrease);
            Bindings.enabled(this.increase, stateValueOnIncrease);
            Bindings.onClick(this.increase, stateValueOnIncrease);
            // Passes the same LiveData down, so the child observes it and unpacks the avatars
            // itself.
            this.mboundView1.setState(state);
            this.numberOfTravelers.setText(stateValueNumOfTravelers);
            Bindings.ctaButton(this.submit, stateValueCta, null);
            Bindings.visibility(this.warning, stateValueShowWarning);
        }

        // Runs the child's pending bindings after this pass, so the state just handed to it is
        // applied in the same pass.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }
}
