/*
 * Binds a sort-choice item to four radio buttons. setItem and invalidateAll each set a bit in
 * mDirtyFlags under the lock and request a rebind. executeBindings later takes and clears those
 * bits, checks the button whose constant equals the item, and on a full invalidation sets each
 * button's label from its constant's resource ID. The constructor locates the views and calls
 * invalidateAll, so the first pass sets labels and checks together.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.lodging.BR;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice;

public class SortingViewBindingImpl extends SortingViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Title, close button and radio group carry no bound expressions, so they are found by ID
        // and placed in slots 5 to 7 of the eight-slot array.
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SortingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slots 1 to 4 hold the radio buttons, as the casts in the
        // private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SortingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mostRecommended.setTag(null);
        this.price.setTag(null);
        this.starRating.setTag(null);
        this.userRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops a pending item bit, which is harmless because
                // 0x2 alone passes every mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        // A value of the wrong type under the item ID fails the cast with a ClassCastException;
        // any other ID returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, so 0x2 | 0x1 gives 0x3 and the next pass
            // updates both labels and checks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setItem arriving during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.list.viewmodel.HeaderSortChoice item = mItem;
        int userRatingResId = 0;
        int mostRecommendedResId = 0;
        boolean itemIsMOST_RECOMMENDED = false;
        boolean itemPricePRICE = false;
        int starRatingResId = 0;
        boolean itemStarRatingSTAR_RATING = false;
        int priceResId = 0;
        boolean itemUserRatingUSER_RATING = false;

        // Reached when bit 0x1 or 0x2 is set; a null item leaves all four booleans false, so no
        // button ends up checked.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item == HeaderSortChoice.MOST_RECOMMENDED
                    itemIsMOST_RECOMMENDED = (item) == (HeaderSortChoice.MOST_RECOMMENDED);
                    // read item == HeaderSortChoice.PRICE
                    itemPricePRICE = (item) == (HeaderSortChoice.PRICE);
                    // read item == HeaderSortChoice.STAR_RATING
                    itemStarRatingSTAR_RATING = (item) == (HeaderSortChoice.STAR_RATING);
                    // read item == HeaderSortChoice.USER_RATING
                    itemUserRatingUSER_RATING = (item) == (HeaderSortChoice.USER_RATING);
                }
        }
        // Labels depend only on the constants, so setItem(PRICE) after the first pass gives flags
        // 0x1, which moves the check mark but skips this block and the label block below.
        if ((dirtyFlags & 0x2L) != 0) {

                userRatingResId = HeaderSortChoice.USER_RATING.getResId();
                mostRecommendedResId = HeaderSortChoice.MOST_RECOMMENDED.getResId();
                starRatingResId = HeaderSortChoice.STAR_RATING.getResId();
                priceResId = HeaderSortChoice.PRICE.getResId();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mostRecommended, itemIsMOST_RECOMMENDED);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.price, itemPricePRICE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.starRating, itemStarRatingSTAR_RATING);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.userRating, itemUserRatingUSER_RATING);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mostRecommended.setText(mostRecommendedResId);
            this.price.setText(priceResId);
            this.starRating.setText(starRatingResId);
            this.userRating.setText(userRatingResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes zero local fields, so no field change can trigger a rebind.
        return false;
    }
}
