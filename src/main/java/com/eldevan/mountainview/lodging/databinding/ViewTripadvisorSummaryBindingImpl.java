/*
 * Binds the review summary: rating wording, review count, score text and the graphic score view
 * all come from one item. setItem stores the item, sets a dirty bit and requests a rebind.
 * executeBindings takes the pending bits under the lock and, when the item changed or a full
 * refresh is due, rewrites all four views. A null item or null overall score leaves the graphic
 * score at 0.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ViewTripadvisorSummaryBindingImpl extends ViewTripadvisorSummaryBinding {

    /**
     * Bit 0x1 means a new item and 0x2 means a full refresh; both trigger the same update.
     */
    public long mDirtyFlags;

    public ViewTripadvisorSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Slot 0 is the root ConstraintLayout, and the other
        // four slots are passed to the base constructor in a different order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ViewTripadvisorSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the rating text, 4 the review count, 1 the score text and 3 the score view.
        super(bindingComponent, root, (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tripAdvisorRatingText.setTag(null);
        this.tripAdvisorReviewCount.setTag(null);
        this.tripAdvisorScore.setTag(null);
        this.tripadvisorRatingControl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Replaces the all-ones value set in the constructor with just the full-refresh
                // bit.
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
        // Only id 56 is accepted. Other ids return false and change nothing.
        if (56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item bit, so a new item rewrites the views without a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step keeps a change made during the
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.details.tripadvisor.TripAdvisorViewItem Item = mItem;
        java.lang.Double itemOverallScore = null;
        com.eldevan.databinding.TextState itemOverAllScoreVerbatimText = null;
        com.eldevan.databinding.TextState itemOverallScoreText = null;
        double itemOverAllScoreUnboxed = 0;
        com.eldevan.databinding.TextState itemTotalComments = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three text states stay null and the score stays a null
                // Double.
                if (Item != null) {
                    // read Item.overallScore
                    itemOverallScore = Item.overallScore;
                    // read Item.overAllScoreVerbatimText
                    itemOverAllScoreVerbatimText = Item.overAllScoreVerbatimText;
                    // read Item.overallScoreText
                    itemOverallScoreText = Item.overallScoreText;
                    // read Item.totalComments
                    itemTotalComments = Item.totalComments;
                }


                // read safeUnbox(Item.overallScore)
                itemOverAllScoreUnboxed = safeUnbox(itemOverallScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.tripAdvisorRatingText, itemOverAllScoreVerbatimText);
            com.eldevan.databinding.Bindings.safeText(this.tripAdvisorReviewCount, itemTotalComments);
            com.eldevan.databinding.Bindings.safeText(this.tripAdvisorScore, itemOverallScoreText);
            // The score is unboxed first, so a null overall score becomes 0 here, while 4.5 gives
            // setScore(4.5).
            this.tripadvisorRatingControl.setScore(itemOverAllScoreUnboxed);
        }
    }
}
