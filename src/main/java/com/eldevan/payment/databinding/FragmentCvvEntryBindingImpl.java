/*
 * Binds a State.Loaded to the CVV entry views. setState stores the state, sets dirty bit 0x2 and
 * requests a rebind. executeBindings later snapshots and clears the bits, reads each field of the
 * state once, and pushes the values to the button, close icon, text field and included
 * payment-method row. Dirty bits are 0x1 for the included row, 0x2 for the state and 0x4 for
 * invalidateAll. Only 0x2 or 0x4 rerender this layout's views, while the included row is flushed
 * at the end of every pass. mDirtyFlags is shared by setters and the binding pass and is read and
 * cleared under synchronized(this).
 */
package com.eldevan.payment.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.payment.R;
import com.eldevan.payment.cvv.viewmodel.State;

public final class FragmentCvvEntryBindingImpl extends FragmentCvvEntryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Indexes 0 to 5 are views or includes handed to the constructor, and 6
        // to 9 are id-only views that are located but not kept.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The item_cvv_payment_method layout sits inside the view at slot 2, and its binding is
        // placed in slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"item_cvv_payment_method"},
            new int[] {5},
            new int[] {R.layout.item_cvv_payment_method});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.cvv_title, 7);
        sViewsWithIds.put(R.id.cvv_subtitle, 8);
        sViewsWithIds.put(R.id.cvv_input_field, 9);
    }

    public FragmentCvvEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 10 slots using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCvvEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.eldevan.payment.databinding.ItemCvvPaymentMethodBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.buttonCompleteBooking.setTag(null);
        this.close.setTag(null);
        // Links the included binding to this one as its container, so it is handled as a child
        // rather than as a tagged view.
        setContainedBinding(this.cvvPaymentMethod);
        this.locationSearchEditText.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass renders even if setState is never called; with
        // no state, each view receives the null, false or zero defaults.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x4 alone passes the 0x6 tests in
                // executeBindings and so covers a full refresh.
                mDirtyFlags = 0x4L;
        }
        // The included row keeps its own dirty flags, so it must be invalidated separately.
        cvvPaymentMethod.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending for this screen too.
        if (cvvPaymentMethod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 is the variable id this layout accepts for its state. Any other id returns false so
        // the caller knows the value was not consumed.
        if (109 == variableId) {
            setState((State.Loaded) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setState(@Nullable State.Loaded State) {
        // Null is accepted. The next pass then gives every view its default: button visibility
        // false, no close function, no payment method, max length 0 and no cvv.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers hear about the change right away, while requestRebind only schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both this binding and the included row observe with the same
        // lifecycle.
        cvvPaymentMethod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // the included cvvPaymentMethod binding changed as a whole
                if (fieldId == 0) {
                    synchronized(this) {
                            // Bit 0x1 alone fails both 0x6 tests in executeBindings, so it only
                            // leads to the unconditional flush of the included row.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> stateOnClose = null;
        com.eldevan.mountainview.views.Cta stateCta = null;
        com.eldevan.payment.method.PaymentMethod stateMPaymentMethod = null;
        int stateMaxLength = 0;
        com.eldevan.databinding.EditableTextState stateCvv = null;
        boolean stateShowCompleteBookingButton = false;
        // mState is read once into a local, so every view in this pass is rendered from the same
        // object.
        com.eldevan.payment.cvv.viewmodel.State.Loaded state = mState;

        // 0x6 is the state bit 0x2 or the refresh bit 0x4. For example, after only setState,
        // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the state is read.
        if ((dirtyFlags & 0x6L) != 0) {
                if (state != null) {
                    // read state.onClose
                    stateOnClose = state.getOnClose();
                    // read state.cta
                    stateCta = state.getCta();
                    // read state.paymentMethod
                    stateMPaymentMethod = state.getPaymentMethod();
                    // read state.maxLength
                    stateMaxLength = state.getMaxLength();
                    // read state.cvv
                    stateCvv = state.getCvv();
                    // read state.showCompleteBookingButton
                    stateShowCompleteBookingButton = state.getShowCompleteBookingButton();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            com.eldevan.databinding.Bindings.visibility(this.buttonCompleteBooking, stateShowCompleteBookingButton);
            com.eldevan.databinding.Bindings.ctaButton(this.buttonCompleteBooking, stateCta, null);
            com.eldevan.databinding.Bindings.onClick(this.close, stateOnClose);
            // setItem marks the included row dirty here; its own pass runs at the end of this
            // method.
            this.cvvPaymentMethod.setItem(stateMPaymentMethod);
            // update the first LengthFilter to the max length, or append one if there is none
            InputFilter[] filters = this.locationSearchEditText.getFilters();
            // An existing array is edited in place. A LengthFilter is replaced only when its max
            // differs, so an unchanged length keeps the same filter object.
            if (filters != null) {
                boolean lengthFilterFound = false;
                for (int i = 0; i < filters.length; i++) {
                    InputFilter filter = filters[i];
                    if (filter instanceof InputFilter.LengthFilter) {
                        lengthFilterFound = true;
                        if (((InputFilter.LengthFilter) filter).getMax() != stateMaxLength) {
                            filters[i] = new InputFilter.LengthFilter(stateMaxLength);
                        }
                        // Only the first LengthFilter is examined; any later ones are left
                        // untouched.
                        break;
                    }
                }
                // With no LengthFilter present, the array is copied one slot longer. For example,
                // two filters become three, with the length filter last and the others kept in
                // order.
                if (!lengthFilterFound) {
                    InputFilter[] newFilters = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, newFilters, 0, filters.length);
                    newFilters[filters.length] = new InputFilter.LengthFilter(stateMaxLength);
                    filters = newFilters;
                }
            } else {
                // A null filter array is replaced by a one-element array holding just the length
                // filter.
                filters = new InputFilter[] {new InputFilter.LengthFilter(stateMaxLength)};
            }
            // The filters are applied before editText runs, so the new length limit is already in
            // place when the cvv state is bound.
            this.locationSearchEditText.setFilters(filters);
            com.eldevan.databinding.Bindings.editText(this.locationSearchEditText, stateCvv);
        }
        // Runs on every pass, even when neither 0x2 nor 0x4 was set, so pending changes in the
        // included row are flushed here.
        executeBindingsOn(cvvPaymentMethod);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvvPaymentMethod
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
