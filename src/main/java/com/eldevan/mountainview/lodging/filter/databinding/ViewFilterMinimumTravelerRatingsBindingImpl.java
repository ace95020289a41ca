/*
 * Binds a TravelerRatingSelectionRowItem to a ConstraintLayout that holds a title, a subtitle, a
 * divider image and an options container, and the options container hosts four included
 * view_traveler_rating_item layouts, each with its own ViewTravelerRatingItemBinding. Setting the
 * item or invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads the title, the subtitle and the item's selection list, hands list entries 0 to 3 to
 * twoPlus, threePlus, fourPlus and fourpfivePlus, and runs each child's pending bindings.
 * Invalidation, lifecycle owner and pending-binding checks are passed on to the four children.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.lodging.filter.BR;
import com.eldevan.mountainview.lodging.filter.R;

public class ViewFilterMinimumTravelerRatingsBindingImpl extends ViewFilterMinimumTravelerRatingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in all; slot 3, the options container, hosts four includes of the same
        // item layout in slots 4 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"view_traveler_rating_item", "view_traveler_rating_item", "view_traveler_rating_item", "view_traveler_rating_item"},
            new int[] {4, 5, 6, 7},
            new int[] {com.eldevan.mountainview.lodging.filter.R.layout.view_traveler_rating_item,
                com.eldevan.mountainview.lodging.filter.R.layout.view_traveler_rating_item,
                com.eldevan.mountainview.lodging.filter.R.layout.view_traveler_rating_item,
                com.eldevan.mountainview.lodging.filter.R.layout.view_traveler_rating_item});
        // The divider has an id but no data expression, so it is found by id into slot 8 and is
        // only exposed, never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.traveler_rating_divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ViewFilterMinimumTravelerRatingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-element array indexed by the
        // slot numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewFilterMinimumTravelerRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one per included child binding, matching
        // cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding) bindings[6]
            , (com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding) bindings[7]
            , (com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding) bindings[4]
            );
        // Registers each included binding as contained, so its changes reach onFieldChange and it
        // takes part in this binding's rebinds.
        setContainedBinding(this.fourPlus);
        setContainedBinding(this.fourpfivePlus);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag no longer carries
        // binding markers.
        this.boundView0.setTag(null);
        setContainedBinding(this.threePlus);
        this.travelerRatingOptions.setTag(null);
        this.travelerRatingSubtitle.setTag(null);
        this.travelerRatingTitle.setTag(null);
        setContainedBinding(this.twoPlus);
        // Links the root view to this binding so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the invalidate-all bit, and because it lies
                // inside the 0x30 mask in executeBindings it alone forces the item to be re-read.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so their own views are rebuilt when executeBindingsOn runs
        // them.
        twoPlus.invalidateAll();
        threePlus.invalidateAll();
        fourPlus.invalidateAll();
        fourpfivePlus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or any of the four children still has work; the children are
            // checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (twoPlus.hasPendingBindings()) {
            return true;
        }
        if (threePlus.hasPendingBindings()) {
            return true;
        }
        if (fourPlus.hasPendingBindings()) {
            return true;
        }
        if (fourpfivePlus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller can tell the variable
        // does not belong here, and a value of the wrong type fails on the cast.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionRowItem Item) {
        // The field is written before the flag is raised, so a rebind triggered by the flag always
        // sees the new item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is the item bit; with 0x20 it makes up the 0x30 mask that gates the reads
            // in executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included rows observe LiveData with the same owner as this binding.
        twoPlus.setLifecycleOwner(lifecycleOwner);
        threePlus.setLifecycleOwner(lifecycleOwner);
        fourPlus.setLifecycleOwner(lifecycleOwner);
        fourpfivePlus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to children as 0 fourpfivePlus, 1 twoPlus, 2 threePlus, 3 fourPlus;
        // any other id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeFourpfivePlus((com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding) object, fieldId);
            case 1 :
                return onChangeTwoPlus((com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding) object, fieldId);
            case 2 :
                return onChangeThreePlus((com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding) object, fieldId);
            case 3 :
                return onChangeFourPlus((com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFourpfivePlus(com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding FourpfivePlus, int fieldId) {
        // Only a whole-object change of the child counts; it sets bit 0x1 and returns true to ask
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x1 to 0x8 fall outside the 0x30 mask, so for example a dirty value of
                    // 0x1 skips re-reading the item, and executeBindings only re-runs the
                    // children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoPlus(com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding TwoPlus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreePlus(com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding ThreePlus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourPlus(com.eldevan.mountainview.lodging.filter.databinding.ViewTravelerRatingItemBinding FourPlus, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionItem localitemTravelerRatingSelectionItems2 = null;
        com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionItem localitemTravelerRatingSelectionItems01 = null;
        com.eldevan.databinding.TextState Item0Title = null;
        java.util.List<com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionItem> itemTravelerRatingSelectionItems = null;
        com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionItem localitemTravelerRatingSelectionItems3 = null;
        com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionItem localitemTravelerRatingSelectionItems = null;
        com.eldevan.databinding.TextState Item1Subtitle = null;
        com.eldevan.mountainview.lodging.filter.budget.TravelerRatingSelectionRowItem item = mItem;

        // For example, after setItem the flags are 0x10, and 0x10 & 0x30 is nonzero, so the item
        // is read; after only a child change, 0x4 & 0x30 is zero.
        if ((dirtyFlags & 0x30L) != 0) {



                // A null item leaves every local null, so the texts and all four children receive
                // null.
                if (item != null) {
                    // read item.title
                    Item0Title = item.getTitle();
                    // read item.travelerRatingSelectionItems
                    itemTravelerRatingSelectionItems = item.getTravelerRatingSelectionItems();
                    // read item.subtitle
                    Item1Subtitle = item.getSubtitle();
                }


                // The list needs at least four entries, since get(3) throws
                // IndexOutOfBoundsException on a shorter list; a null list leaves all four
                // children given null.
                if (itemTravelerRatingSelectionItems != null) {
                    // read item.travelerRatingSelectionItems[3]
                    localitemTravelerRatingSelectionItems2 = itemTravelerRatingSelectionItems.get(3);
                    // read item.travelerRatingSelectionItems[0]
                    localitemTravelerRatingSelectionItems01 = itemTravelerRatingSelectionItems.get(0);
                    // read item.travelerRatingSelectionItems[1]
                    localitemTravelerRatingSelectionItems = itemTravelerRatingSelectionItems.get(1);
                    // read item.travelerRatingSelectionItems[2]
                    localitemTravelerRatingSelectionItems3 = itemTravelerRatingSelectionItems.get(2);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Entry 2 goes to fourPlus, entry 3 to fourpfivePlus, entry 1 to threePlus and, below,
            // entry 0 to twoPlus.
            this.fourPlus.setItem(localitemTravelerRatingSelectionItems3);
            this.fourpfivePlus.setItem(localitemTravelerRatingSelectionItems2);
            this.threePlus.setItem(localitemTravelerRatingSelectionItems);
            com.eldevan.databinding.Bindings.safeText(this.travelerRatingSubtitle, Item1Subtitle);
            com.eldevan.databinding.Bindings.safeText(this.travelerRatingTitle, Item0Title);
            this.twoPlus.setItem(localitemTravelerRatingSelectionItems01);
        }
        // The children bind synchronously here, after receiving their new items, so the whole
        // block is consistent when this method returns.
        executeBindingsOn(twoPlus);
        executeBindingsOn(threePlus);
        executeBindingsOn(fourPlus);
        executeBindingsOn(fourpfivePlus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
