/*
 * Fills the price-freeze info screen from a LiveData<State.Loaded>: header, details header,
 * disclaimer, cap footnote, an item list and the continue action, plus a separate close listener.
 * setOnClose, setState and LiveData updates set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits and updates only the groups of views whose bits are set.
 * setTimeFormatter just stores its argument without setting a bit or requesting a rebind.
 */
package com.eldevan.air.pricefreeze.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.pricefreeze.BR;
import com.eldevan.air.pricefreeze.R;

public class FragmentPriceFreezeInfoBindingImpl extends FragmentPriceFreezeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The items container and image have ids but no binding expressions, so they are found by
        // id into slots 8 and 9.
        sViewsWithIds.put(R.id.price_freeze_info_items, 8);
        sViewsWithIds.put(R.id.price_freeze_info_image, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public FragmentPriceFreezeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots in total: 0 to 7 are views with binding expressions and 8 to 9 are the views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPriceFreezeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local slot: slot 0, the state LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The LinearLayout in slot 3 receives the item list; it is a different view from
        // priceFreezeInfoItems in slot 8.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.priceFreezeCap.setTag(null);
        this.priceFreezeInfoClose.setTag(null);
        this.priceFreezeInfoContents.setTag(null);
        this.priceFreezeInfoContinue.setTag(null);
        this.priceFreezeInfoDetailsHeader.setTag(null);
        this.priceFreezeInfoDisclaimer.setTag(null);
        this.priceFreezeInfoHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit; both masks in executeBindings contain it (0x9 and
                // 0xc), so every block runs after this.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id; returns false for ids this layout does not declare.
        if (BR.timeFormatter == variableId) {
            setTimeFormatter((com.eldevan.joda.formatter.TimeFormatter) variable);
        }
        else if (BR.onClose == variableId) {
            setOnClose((android.view.View.OnClickListener) variable);
        }
        else if (BR.state == variableId) {
            setState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.info.State.Loaded>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeFormatter(@Nullable com.eldevan.joda.formatter.TimeFormatter TimeFormatter) {
        // Only the field is updated: no dirty bit is set and no rebind is requested.
        this.mTimeFormatter = TimeFormatter;
    }
    @Override
    public void setOnClose(@Nullable android.view.View.OnClickListener OnClose) {
        this.mOnClose = OnClose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClose);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.info.State.Loaded> State) {
        // Moves the slot-0 observer to the new LiveData; passing null just stops observing the
        // previous one.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.info.State.Loaded>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.info.State.Loaded> State, int fieldId) {
        // Only the catch-all field id marks state dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving mid-bind set new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClose = mOnClose;
        androidx.lifecycle.LiveData<com.eldevan.air.pricefreeze.info.State.Loaded> state = mState;
        com.eldevan.air.pricefreeze.info.State.Loaded stateValue = null;
        com.eldevan.databinding.TextState disclaimer = null;
        com.eldevan.databinding.TextState title = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> acknowledge = null;
        com.eldevan.databinding.TextState footnote = null;
        com.eldevan.databinding.TextState subtitle = null;
        com.eldevan.air.pricefreeze.info.State.Items items = null;

        // 0x9 is the state bit 0x1 plus 0x8. With a null LiveData or a null value, every text, the
        // item list and the continue action are pushed as null.
        if ((dirtyFlags & 0x9L) != 0) {

                if (state != null) {
                    // read state.getValue()
                    stateValue = state.getValue();
                }

                if (stateValue != null) {
                    // read state.title
                    title = stateValue.getTitle();
                    // read state.disclaimer
                    disclaimer = stateValue.getDisclaimer();
                    // read state.items
                    items = stateValue.getItems();
                    // read state.footnote
                    footnote = stateValue.getFootnote();
                    // read state.getAcknowledge
                    acknowledge = stateValue.getAcknowledge();
                    // read state.subtitle
                    subtitle = stateValue.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The item list is applied to the slot-3 container through the price-freeze info
            // binding adapter.
            com.eldevan.air.pricefreeze.info.Bindings.items(this.mboundView3, items);
            com.eldevan.databinding.Bindings.safeText(this.priceFreezeCap, footnote);
            com.eldevan.databinding.Bindings.onClick(this.priceFreezeInfoContinue, acknowledge);
            com.eldevan.databinding.Bindings.safeText(this.priceFreezeInfoDetailsHeader, subtitle);
            com.eldevan.databinding.Bindings.safeText(this.priceFreezeInfoDisclaimer, disclaimer);
            com.eldevan.databinding.Bindings.safeText(this.priceFreezeInfoHeader, title);
        }
        // 0xc is the onClose bit 0x4 plus 0x8; after only setOnClose the flags are 0x4, so 0x4 &
        // 0x9 = 0 and only the listener is replaced, leaving the state-driven views untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.priceFreezeInfoClose.setOnClickListener(onClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): timeFormatter
        flag 2 (0x4L): onClose
        flag 3 (0x8L): null
    flag mapping end*/
}
