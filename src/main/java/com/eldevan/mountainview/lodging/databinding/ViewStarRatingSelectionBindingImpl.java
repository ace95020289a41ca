/*
 * Concrete binding for the star rating selection layout that turns one State item into four
 * star-item views. mapBindings collects the views once into a six-slot array. setItem records the
 * new State, sets a dirty bit and requests a rebind. executeBindings later snapshots and clears
 * the dirty bits, reads the rating-to-model map from the State, and hands each star view its entry
 * through LodgingBindingUtil.setFilterItem. The dirty-flag field is shared by these methods and
 * guarded by synchronizing on the binding, so bits set by setItem or invalidateAll are not lost
 * while a rebind reads them.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;

public class ViewStarRatingSelectionBindingImpl extends ViewStarRatingSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title is found by id, in slot 5; slots 0 to 4 come from the binding tags on the
        // root and the four star views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.starRatingSelectionTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewStarRatingSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 to 4 are the two-, three-, four- and five-star
        // views, and 5 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewStarRatingSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemView) bindings[4]
            , (com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemView) bindings[2]
            , (com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemView) bindings[1]
            );
        // Clears the binding tags now that the views have been located. The title has no tag to
        // clear because it was found by id.
        this.fiveStarsView.setTag(null);
        this.fourStarsView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.threeStarsView.setTag(null);
        this.twoStarsView.setTag(null);
        // Links the root back to this binding so DataBindingUtil can retrieve the binding from the
        // root view.
        setRootTag(root);
        // Marks everything dirty so the first rebind updates the views even before any item is
        // set. In that case every star view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 is the catch-all bit, and the 0x3 mask in
                // executeBindings already treats it as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether the item bit or the catch-all bit, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.item is recognised. Any other id returns false, telling the caller the
            // variable does not belong to this layout. A value of the wrong type fails the cast
            // with ClassCastException.
            if (BR.item == variableId) {
                setItem((com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.State) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.State Item) {
        // The field is stored before the dirty bit is set, so a rebind triggered by that bit
        // already sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setItem arriving during this pass sets a
            // fresh bit and schedules another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.State Item = mItem;
        com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemModel fiveStarsItem = null;
        java.util.Map<com.eldevan.mountainview.lodging.lodging.model.StarRating, com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemModel> ratingMatches = null;
        com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemModel twoStarsItem = null;
        com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemModel threeStarsItem = null;
        com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionItemModel fourStarsItem = null;

        // After setItem alone dirtyFlags is 0x1, and after construction it is 0x2. Either value
        // ANDed with 0x3 is non-zero, so the map is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read Item.ratingMatches
                    ratingMatches = Item.getRatingMatches();
                }


                // If the map is null, or lacks a rating, that model stays null, and setFilterItem
                // then receives null for that star view.
                if (ratingMatches != null) {
                    // read Item.ratingMatches.get(StarRating.TWO)
                    twoStarsItem = ratingMatches.get(com.eldevan.mountainview.lodging.lodging.model.StarRating.TWO);
                    // read Item.ratingMatches.get(StarRating.FIVE)
                    fiveStarsItem = ratingMatches.get(com.eldevan.mountainview.lodging.lodging.model.StarRating.FIVE);
                    // read Item.ratingMatches.get(StarRating.THREE)
                    threeStarsItem = ratingMatches.get(com.eldevan.mountainview.lodging.lodging.model.StarRating.THREE);
                    // read Item.ratingMatches.get(StarRating.FOUR)
                    fourStarsItem = ratingMatches.get(com.eldevan.mountainview.lodging.lodging.model.StarRating.FOUR);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setFilterItem(this.fiveStarsView, fiveStarsItem);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setFilterItem(this.fourStarsView, fourStarsItem);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setFilterItem(this.threeStarsView, threeStarsItem);
            com.eldevan.mountainview.lodging.binding.LodgingBindingUtil.setFilterItem(this.twoStarsView, twoStarsItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
