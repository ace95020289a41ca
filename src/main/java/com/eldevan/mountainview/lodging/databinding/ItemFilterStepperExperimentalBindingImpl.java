/*
 * Binds a stepper filter row (a title, a count, and increase and decrease buttons) to one
 * FilterOptionWithSelection.StepperExperimental item. setVariable and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock, takes the label, selection state and listener from the item, and writes them to the
 * views. The two nested Function0 classes adapt the item's OnStepperChangeListener to the click
 * callbacks that Bindings.onClick takes. They are kept in fields so one pair serves every rebind.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection;
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectionsDisplayData;
import com.eldevan.mountainview.lodging.views.stepper.OnStepperChangeListener;

import kotlin.jvm.functions.Function0;

public final class ItemFilterStepperExperimentalBindingImpl extends ItemFilterStepperExperimentalBinding {

    /**
     * Stays null until executeBindings first sees an item with a listener, and is created then.
     */
    public Function0Impl1 mItemOnValueChangedListenerOnDecreasedKotlinJvmFunctionsFunction0;
    public Function0Impl mItemOnValueChangedListenerOnIncreasedKotlinJvmFunctionsFunction0;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. The field starts at -1 so every
     * bit counts as dirty until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    private ItemFilterStepperExperimentalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The views array from mapBindings is indexed by binding slot: 0 is the root
        // ConstraintLayout, 4 is decrease, 2 is increase, 1 is title and 3 is value.
        super(bindingComponent, root, (AppCompatImageButton) views[4], (AppCompatImageButton) views[2], (TextView) views[1], (TextView) views[3]);

        // Clears the tag each bound view carried for mapBindings, now that the views are held in
        // fields.
        this.decrease.setTag(null);
        this.increase.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views even if no item
        // is ever set.
        invalidateAll();
    }

    public ItemFilterStepperExperimentalBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the number of view slots, matching indexes 0 to 4 used above. No views are
        // looked up by ID, so the last argument is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setVariable or invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a full invalidation replaces whatever bits were
            // pending, and the 3L mask in executeBindings still sees it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stays true only for the item id; any other id returns false so the caller knows this
        // binding does not own that variable.
        boolean variableSet = true;
        // 56 is the generated id of the "item" variable
        if (56 == variableId) {
            this.mItem = (FilterOptionWithSelection.StepperExperimental) variable;
            synchronized(this) {
                // Set under the same lock executeBindings uses to read and clear the flags, so a
                // bit set here is not lost between that read and that reset.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields of the item are observed. Changes inside an item only
        // show after setVariable or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting in one locked step means a setVariable that lands during the
            // bind marks the binding dirty again instead of being dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FilterOptionWithSelection.StepperExperimental item = this.mItem;
        // Either bit gives a nonzero result. For example, flags of 2 after construction give 2 & 3
        // = 2 and bind everything, and flags of 1 after setVariable give 1.
        long dirtyFlagsOrItem = dirtyFlags & 3L;
        TextState count = null;
        boolean increaseEnabled = false;
        boolean decreaseEnabled = false;
        OnStepperChangeListener onValueChangedListener = null;
        Function0Impl1 decreaseCallback = null;
        TextState label = null;
        SelectionsDisplayData.StepperExperimentalDisplayData selection = null;
        Function0Impl increaseCallback = null;
        // With a null item every value keeps its default: both buttons disabled, no click
        // callbacks and null text.
        if (dirtyFlagsOrItem != 0L) {
            if (item != null) {
                label = item.getLabel();
                selection = item.getSelection();
                onValueChangedListener = item.getOnValueChangedListener();
            }
            // A missing selection leaves both buttons disabled and the count null, even when the
            // item itself is present.
            if (selection != null) {
                increaseEnabled = selection.getIncreaseEnabled();
                decreaseEnabled = selection.getDecreaseEnabled();
                count = selection.getCount();
            }
            if (onValueChangedListener != null) {
                // Callbacks are reused between rebinds; only the listener is swapped
                increaseCallback = this.mItemOnValueChangedListenerOnIncreasedKotlinJvmFunctionsFunction0;
                if (increaseCallback == null) {
                    increaseCallback = new Function0Impl();
                    this.mItemOnValueChangedListenerOnIncreasedKotlinJvmFunctionsFunction0 = increaseCallback;
                }
                increaseCallback.value = onValueChangedListener;
                decreaseCallback = this.mItemOnValueChangedListenerOnDecreasedKotlinJvmFunctionsFunction0;
                if (decreaseCallback == null) {
                    decreaseCallback = new Function0Impl1();
                    this.mItemOnValueChangedListenerOnDecreasedKotlinJvmFunctionsFunction0 = decreaseCallback;
                }
                decreaseCallback.value = onValueChangedListener;
            }
        }
        // Views are written only when a bit was set; a pass with no pending bits leaves them as
        // they are.
        if (dirtyFlagsOrItem != 0L) {
            this.decrease.setEnabled(decreaseEnabled);
            Bindings.onClick(this.decrease, decreaseCallback);
            this.increase.setEnabled(increaseEnabled);
            Bindings.onClick(this.increase, increaseCallback);
            Bindings.safeText(this.title, label);
            Bindings.safeText(this.value, count);
        }
    }

    /**
     * Routes an increase click to onIncreased. It relies on executeBindings having assigned value
     * before the instance is handed to the button.
     */
    public static final class Function0Impl implements Function0 {
        public OnStepperChangeListener value;

        @Override
        public Object invoke() {
            // The listener call yields nothing, so invoke returns null as its Function0 result.
            this.value.onIncreased();
            return null;
        }
    }

    /**
     * Same adapter for the decrease button, calling onDecreased on the listener held in value.
     */
    public static final class Function0Impl1 implements Function0 {
        public OnStepperChangeListener value;

        @Override
        public Object invoke() {
            this.value.onDecreased();
            return null;
        }
    }
}
