/*
 * Binds one category row: a score view and a title text are filled from the item's score and
 * category, and the score view's logo is hidden. Variable id 56 stores the item, sets a dirty bit
 * and asks for a rebind. executeBindings later takes all pending bits at once and updates only the
 * views those bits cover. Dirty bits are read and written under the instance lock.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewTripadvisorCategoryBindingImpl extends ViewTripadvisorCategoryBinding {

    /**
     * Bit 0x1 means the item was replaced and bit 0x2 means a full refresh; executeBindings clears
     * both.
     */
    public long mDirtyFlags;

    public ViewTripadvisorCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // score view and slot 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ViewTripadvisorCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // All bits are set until invalidateAll below replaces them with the full-refresh bit 0x2.
        this.mDirtyFlags = -1L;
        this.categoryScore.setTag(null);
        this.categoryTitle.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 56 is accepted. Any other id returns false and leaves the state alone, and a
        // value of the wrong type fails at the cast.
        if (56 == variableId) {
            this.mItem = (com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCategoryItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(56);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them inside one lock means a change that arrives while
            // views update sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorCategoryItem Item = mItem;
        double itemScore = 0.0;
        com.eldevan.databinding.TextState itemCategory = null;

        // Mask 0x3 covers both an item change and a full refresh, so either one rewrites score and
        // title.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the score stays 0.0 and the category stays null, so the views
                // get those defaults.
                if (Item != null) {
                    // read Item.score
                    itemScore = Item.score;
                    // read Item.category
                    itemCategory = Item.category;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.categoryScore.setScore(itemScore);
            com.eldevan.databinding.Bindings.safeText(this.categoryTitle, itemCategory);
        }
        // Only a full refresh (0x2) reaches this line, so the logo is hidden once after
        // invalidateAll, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.categoryScore.setShowLogo(false);
        }
    }
}
