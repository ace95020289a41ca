/*
 * Binds a StarRatingSelectionRowItem to the star rating section: its title and subtitle go to two
 * text views, and the first four entries of its selection list go to four included star item
 * bindings. Dirty bits 0x1 to 0x8 record whole-binding changes reported by the four children, 0x10
 * records a new item and 0x20 a full invalidation; executeBindings consumes all of them under a
 * lock. Invalidation, pending-binding checks, the lifecycle owner and every binding pass are
 * passed on to the children, so the section and its includes rebind together. List index 0 feeds
 * the two-star row and index 3 the five-star row.
 */
package com.eldevan.mountainview.lodging.filter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.eldevan.mountainview.lodging.filter.BR;
import com.eldevan.mountainview.lodging.filter.R;
import com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionRowItem;

public class ViewFilterMinimumStarRatingsBindingImpl extends ViewFilterMinimumStarRatingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the constructor's casts: the root at 0, the title at 1, the
        // subtitle at 2, the options container at 3, twoStar to fiveStar at 4 to 7, and the
        // divider at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // All four includes of view_star_rating_item sit inside the view at index 3, the options
        // container, and map in order to slots 4, 5, 6 and 7.
        sIncludes.setIncludes(3, 
            new String[] {"view_star_rating_item", "view_star_rating_item", "view_star_rating_item", "view_star_rating_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.view_star_rating_item,
                R.layout.view_star_rating_item,
                R.layout.view_star_rating_item,
                R.layout.view_star_rating_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.star_rating_divider, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewFilterMinimumStarRatingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewFilterMinimumStarRatingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives each include an observed slot; the ids that onFieldChange
        // switches on run 0 for fiveStar through 3 for twoStar.
        super(bindingComponent, root, 4
            , (com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding) bindings[7]
            , (com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding) bindings[5]
            , (com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding) bindings[4]
            );
        // Registering each include as a contained binding lets this binding observe it as a field,
        // which is how the include's change notices reach onFieldChange.
        setContainedBinding(this.fiveStar);
        setContainedBinding(this.fourStar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starRatingOptions.setTag(null);
        this.starRatingSubtitle.setTag(null);
        this.starRatingTitle.setTag(null);
        setContainedBinding(this.threeStar);
        setContainedBinding(this.twoStar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is outside the children's bits 0x1 to 0x8 but inside the 0x30 mask, so
                // it forces the item-derived values to be rebound; each child is then invalidated
                // on its own.
                mDirtyFlags = 0x20L;
        }
        twoStar.invalidateAll();
        threeStar.invalidateAll();
        fourStar.invalidateAll();
        fiveStar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here, because executeBindings also flushes
        // the children.
        if (twoStar.hasPendingBindings()) {
            return true;
        }
        if (threeStar.hasPendingBindings()) {
            return true;
        }
        if (fourStar.hasPendingBindings()) {
            return true;
        }
        if (fiveStar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted here; any other id returns false, and a value of another type
        // throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionRowItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable StarRatingSelectionRowItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 falls inside the 0x30 mask, so the next pass re-reads the title, the
            // subtitle and all four list entries.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include receives the same owner, so the children run under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        twoStar.setLifecycleOwner(lifecycleOwner);
        threeStar.setLifecycleOwner(lifecycleOwner);
        fourStar.setLifecycleOwner(lifecycleOwner);
        fiveStar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 3 return false, and no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeFiveStar((com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding) object, fieldId);
            case 1 :
                return onChangeFourStar((com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding) object, fieldId);
            case 2 :
                return onChangeThreeStar((com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding) object, fieldId);
            case 3 :
                return onChangeTwoStar((com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFiveStar(com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding FiveStar, int fieldId) {
        // Only a whole-binding notice (BR._all) raises the child's bit; a notice about one
        // property returns false. Bits 0x1 to 0x8 lie outside the 0x30 mask, so they lead only to
        // the child flushes at the end of executeBindings, without re-reading the item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourStar(com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding FourStar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThreeStar(com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding ThreeStar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTwoStar(com.eldevan.mountainview.lodging.filter.databinding.ViewStarRatingItemBinding TwoStar, int fieldId) {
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
            // The flags are taken and zeroed in one locked step, so a setter that races this pass
            // sets bits that schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionRowItem item = mItem;
        com.eldevan.databinding.TextState itemSubtitle = null;
        com.eldevan.databinding.TextState itemTitle = null;
        com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionItem itemStarRatingSelectionItems2 = null;
        com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionItem itemStarRatingSelectionItems3 = null;
        com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionItem itemStarRatingSelectionItems1 = null;
        java.util.List<com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionItem> itemStarRatingSelectionItems = null;
        com.eldevan.mountainview.lodging.filter.budget.StarRatingSelectionItem itemStarRatingSelectionItems0 = null;

        if ((dirtyFlags & 0x30L) != 0) {



                // A null item leaves the title, subtitle and list null; the null list then skips
                // the reads below, so all four children receive a null item.
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.starRatingSelectionItems
                    itemStarRatingSelectionItems = item.getStarRatingSelectionItems();
                }


                // get throws IndexOutOfBoundsException when the list is shorter than four. For
                // example, with three entries get(2) succeeds and get(3) throws. Entries past
                // index 3 are never read.
                if (itemStarRatingSelectionItems != null) {
                    // read item.starRatingSelectionItems[2]
                    itemStarRatingSelectionItems2 = itemStarRatingSelectionItems.get(2);
                    // read item.starRatingSelectionItems[3]
                    itemStarRatingSelectionItems3 = itemStarRatingSelectionItems.get(3);
                    // read item.starRatingSelectionItems[1]
                    itemStarRatingSelectionItems1 = itemStarRatingSelectionItems.get(1);
                    // read item.starRatingSelectionItems[0]
                    itemStarRatingSelectionItems0 = itemStarRatingSelectionItems.get(0);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The highest index goes to the most stars: entry 3 to fiveStar, 2 to fourStar, 1 to
            // threeStar and 0 to twoStar.
            this.fiveStar.setItem(itemStarRatingSelectionItems3);
            this.fourStar.setItem(itemStarRatingSelectionItems2);
            com.eldevan.databinding.Bindings.safeText(this.starRatingSubtitle, itemSubtitle);
            com.eldevan.databinding.Bindings.safeText(this.starRatingTitle, itemTitle);
            this.threeStar.setItem(itemStarRatingSelectionItems1);
            this.twoStar.setItem(itemStarRatingSelectionItems0);
        }
        // The children are flushed on every pass, even when only their own bits were dirty; this
        // is how a change a child reported through onFieldChange reaches its views.
        executeBindingsOn(twoStar);
        executeBindingsOn(threeStar);
        executeBindingsOn(fourStar);
        executeBindingsOn(fiveStar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fiveStar
        flag 1 (0x2L): fourStar
        flag 2 (0x4L): threeStar
        flag 3 (0x8L): twoStar
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
