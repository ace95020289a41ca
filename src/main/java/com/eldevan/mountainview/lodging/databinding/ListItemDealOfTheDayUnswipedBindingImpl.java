/*
 * Binds the unswiped deal-of-the-day row: the DealOfTheDayItem fills the discount and label texts
 * and the included swipe button's state, and the countdown TextState fills the timer. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits, applies only the groups whose inputs changed, then runs the swipe button's
 * own bindings. The swipe button include reports its changes through onFieldChange and receives
 * invalidation and the lifecycle owner from this binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;

/**
 * A list item indicating that there is a lodging deal of the day.
 *
 * <p> Input variables:
 * @param item - deal of the day item model
 * @param countDown - expiration countdown label text state for deal of the day
 */
public class ListItemDealOfTheDayUnswipedBindingImpl extends ListItemDealOfTheDayUnswipedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 container, 1 timer, 2 discount, 3 label, 4 the FrameLayout holding the
        // include, and 5 the swipe button binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The core module's swipe button layout is included inside slot 4, with its binding placed
        // in slot 5.
        sIncludes.setIncludes(4, 
            new String[] {"view_swipe_button"},
            new int[] {5},
            new int[] {com.eldevan.mountainview.core.R.layout.view_swipe_button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public ListItemDealOfTheDayUnswipedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemDealOfTheDayUnswipedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the swipe button binding, which is handled as id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.discount.setTag(null);
        this.label.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registering the include routes a rebind it requests through this binding.
        setContainedBinding(this.swipeButton);
        this.timer.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and is part of both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        swipeButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the swipe button include counts as pending for this row.
        if (swipeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only item and countDown are accepted; any other id returns false, while a null value is
        // still stored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem) variable);
        }
        else if (BR.countDown == variableId) {
            setCountDown((com.eldevan.databinding.TextState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 drives the 0xa block (deal texts and swipe state).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setCountDown(@Nullable com.eldevan.databinding.TextState CountDown) {
        this.mCountDown = CountDown;
        synchronized(this) {
            // Bit 0x4 drives only the timer text (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countDown);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it follows this row's lifecycle.
        swipeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwipeButton((com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwipeButton(com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding swipeButton, int fieldId) {
        // Bit 0x1 is in neither mask below, so it changes none of this row's own views; it only
        // keeps hasPendingBindings true until the next pass.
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
        // The bits are copied and cleared in one locked step, so a setter running during the pass
        // sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, so a null item leaves the texts and the swipe state bound to
        // null.
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem item = mItem;
        com.eldevan.databinding.TextState countDown = mCountDown;
        com.eldevan.mountainview.lodging.list.viewmodel.DealOftheDayFormatted itemDeal = null;
        com.eldevan.mountainview.views.swipebutton.SwipeButton.State itemSwipeButtonState = null;
        com.eldevan.databinding.TextState itemDealLabel = null;
        com.eldevan.databinding.TextState itemDealDiscountText = null;

        // Mask 0xa covers item (0x2) and full invalidate (0x8). For example, setCountDown alone
        // gives 0x4, and 0x4 & 0xa is 0, so the deal texts and swipe state are left unchanged.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.deal
                    itemDeal = item.getDeal();
                    // read item.swipeButtonState
                    itemSwipeButtonState = item.getSwipeButtonState();
                }


                // Label and discount text both come from item.deal; a null deal leaves both texts
                // null while the swipe state is still read from the item.
                if (itemDeal != null) {
                    // read item.deal.label
                    itemDealLabel = itemDeal.getLabel();
                    // read item.deal.discountText
                    itemDealDiscountText = itemDeal.getDiscountText();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                com.eldevan.databinding.Bindings.safeText(this.discount, itemDealDiscountText);
                com.eldevan.databinding.Bindings.safeText(this.label, itemDealLabel);
                // Setting the include's state only marks it dirty; its views change in
                // executeBindingsOn below.
                this.swipeButton.setState(itemSwipeButtonState);
        }
        // Mask 0xc covers countDown (0x4) and full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                com.eldevan.databinding.Bindings.safeText(this.timer, countDown);
        }
        // Runs after setState, so the swipe button binds this pass's state.
        executeBindingsOn(swipeButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swipeButton
        flag 1 (0x2L): item
        flag 2 (0x4L): countDown
        flag 3 (0x8L): null
    flag mapping end*/
}
