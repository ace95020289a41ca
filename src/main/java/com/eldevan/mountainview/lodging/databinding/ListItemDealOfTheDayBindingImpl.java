/*
 * Splits a deal-of-the-day row between two included layouts, revealed and unswiped, and shows
 * exactly one of them depending on whether the item's deal is revealed. The setters set bits 0x1
 * (dayRange), 0x2 (item) and 0x4 (countDown). invalidateAll sets 0x8 and also invalidates both
 * children. executeBindings forwards each variable only to the children that take it, then runs
 * the children's pending bindings. Lifecycle owner and pending-binding checks are passed down to
 * both children.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ListItemDealOfTheDayBindingImpl extends ListItemDealOfTheDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 3 binding slots. The view in slot 0, the root FrameLayout, holds both
        // includes, and their bindings go into slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"list_item_deal_of_the_day_revealed", "list_item_deal_of_the_day_unswiped"},
            new int[] {1, 2},
            new int[] {R.layout.list_item_deal_of_the_day_revealed,
                R.layout.list_item_deal_of_the_day_unswiped});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout revealedContainer;
    @NonNull
    private final com.eldevan.mountainview.lodging.databinding.ListItemDealOfTheDayRevealedBinding revealedBinding;
    @NonNull
    private final com.eldevan.mountainview.lodging.databinding.ListItemDealOfTheDayUnswipedBinding unswipedBinding;

    public ListItemDealOfTheDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two included bindings at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDealOfTheDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.revealedBinding = (com.eldevan.mountainview.lodging.databinding.ListItemDealOfTheDayRevealedBinding) bindings[1];
        // Registers this binding as the child's container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.revealedBinding);
        this.revealedContainer = (android.widget.FrameLayout) bindings[0];
        this.revealedContainer.setTag(null);
        this.unswipedBinding = (com.eldevan.mountainview.lodging.databinding.ListItemDealOfTheDayUnswipedBinding) bindings[2];
        setContainedBinding(this.unswipedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 belongs to full invalidation. It is part of every mask in
                // executeBindings (9, 10, 12), so it forwards all three variables.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the children too means they redraw in full. Forwarded values alone only
        // mark the child variables that were set.
        revealedBinding.invalidateAll();
        unswipedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work keeps this row reported as pending even when this
        // binding's flags are zero.
        if (revealedBinding.hasPendingBindings()) {
            return true;
        }
        if (unswipedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dayRange == variableId) {
            setDayRange((com.eldevan.mountainview.model.date.DayRange) variable);
        }
        else if (BR.item == variableId) {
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

    /**
     * Each setter stores its field, sets its own bit and notifies listeners. The bit decides which
     * forwarding block runs in executeBindings.
     */
    public void setDayRange(@Nullable com.eldevan.mountainview.model.date.DayRange DayRange) {
        this.mDayRange = DayRange;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dayRange);
        super.requestRebind();
    }
    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCountDown(@Nullable com.eldevan.databinding.TextState CountDown) {
        this.mCountDown = CountDown;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.countDown);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are observed.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Passes the owner down so the included bindings follow the same lifecycle as this row.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        revealedBinding.setLifecycleOwner(lifecycleOwner);
        unswipedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.eldevan.mountainview.model.date.DayRange dayRange = mDayRange;
        com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem.DealOfTheDayItem item = mItem;
        boolean revealed = false;
        com.eldevan.databinding.TextState countDown = mCountDown;
        boolean shouldBeSwipe = false;
        com.eldevan.mountainview.lodging.list.viewmodel.DealOftheDayFormatted itemDealRevealed = null;

        // 9 = 0x8 | 0x1, so dayRange is forwarded on a dayRange change or full invalidation. 10 =
        // 0x8 | 0x2, so it triggers on an item change. 12 = 0x8 | 0x4, so it triggers on a
        // countDown change. For example, after only setCountDown the flags are 0x4: 4 & 9 = 0 and
        // 4 & 10 = 0, but 4 & 12 = 4, so only the countdown is forwarded.
        long andLong0 = dirtyFlags & 9;
        long andLong1 = dirtyFlags & 10;
        if (andLong1 != 0) {
            // read - item != null ? item.deal : null
            itemDealRevealed = ((item != null) ? (item.getDeal()) : (null));
            // read - itemDealRevealed != null ? itemDealRevealed.revealed : false
            revealed = ((itemDealRevealed != null) ? (itemDealRevealed.getRevealed()) : (false));
            // Always the opposite of revealed, so exactly one child is visible. A null item or
            // deal gives revealed false, so the unswiped layout shows.
            shouldBeSwipe = ( revealed ? (false) : (true));
        }
        // Both children receive the same item. Only their visibility differs.
        if (andLong1 != 0) {
            // invoke visibility
            com.eldevan.databinding.Bindings.visibility(this.revealedBinding.getRoot(), revealed);
            // invoke setItem
            this.revealedBinding.setItem(item);
            // invoke visibility
            com.eldevan.databinding.Bindings.visibility(this.unswipedBinding.getRoot(), shouldBeSwipe);
            // invoke setItem
            this.unswipedBinding.setItem(item);
        }
        // Only the revealed layout takes a day range, so the unswiped binding never gets one.
        if (andLong0 != 0) {
            // invoke setDayRange
            this.revealedBinding.setDayRange(dayRange);
        }
        // The countdown goes to both children, whichever one is visible.
        if ((dirtyFlags & 12) != 0) {
            // invoke setCountDown
            this.revealedBinding.setCountDown(countDown);
            // invoke setCountDown
            this.unswipedBinding.setCountDown(countDown);
        }
        // Runs the children's pending bindings inside this pass, so the values forwarded above
        // reach their views now instead of waiting for each child's own scheduled rebind.
        executeBindingsOn(this.revealedBinding);
        executeBindingsOn(this.unswipedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
