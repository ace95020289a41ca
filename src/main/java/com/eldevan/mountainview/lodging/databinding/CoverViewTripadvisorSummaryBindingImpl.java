/*
 * Copies a reviews item into the summary views: the verbatim rating text, the review count, the
 * score text and the numeric score shown by the score view. setItem or setVariable marks the item
 * bit in mDirtyFlags and schedules a rebind, while invalidateAll marks the full-rebind bit
 * instead. executeBindings later takes and clears the flags under the object lock, reads each
 * value from the item once, and writes all four views whenever either bit is set. With no item it
 * passes null texts to safeText and a 0.0 score.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class CoverViewTripadvisorSummaryBindingImpl extends CoverViewTripadvisorSummaryBinding {

    public CoverViewTripadvisorSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root: slot 0 is the root layout and slots 1
        // to 4 are the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CoverViewTripadvisorSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from field order: slot 2 is the rating text, 4 the review count, 1
        // the score text and 3 the score view.
        super(bindingComponent, root, ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[4]), ((android.widget.TextView) bindings[1]), ((com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tripAdvisorRatingText.setTag(null);
        this.tripAdvisorReviewCount.setTag(null);
        this.tripAdvisorScore.setTag(null);
        this.tripadvisorRatingControl.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first pass is a full rebind with no item yet, binding null
        // texts and a 0.0 score.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 56 is the only variable id this binding accepts; any other id returns false and leaves
        // the flags untouched.
        if (56 == variableId) {
            setItem((com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.Reviews) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.Reviews Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setItem that lands during this pass sets
            // a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem.Reviews Item = mItem;
        java.lang.Double itemOverallScore = null;
        double doubleBindableDoubleItemOverallScore = 0.0;
        com.eldevan.databinding.TextState itemOverAllScoreVerbatimText = null;
        com.eldevan.databinding.TextState itemOverallScoreText = null;
        com.eldevan.databinding.TextState itemTotalComments = null;

        // 0x3L covers both the item bit and the full-rebind bit, so any pending change recomputes
        // every value; safeUnbox turns a null overallScore into 0.0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Item != null) {
                // read item.overallScore
                itemOverallScore = Item.getOverallScore();
                // read item.overAllScoreVerbatimText
                itemOverAllScoreVerbatimText = Item.getOverAllScoreVerbatimText();
                // read item.overallScoreText
                itemOverallScoreText = Item.getOverallScoreText();
                // read item.totalComments
                itemTotalComments = Item.getTotalComments();
            }


            // read safeUnbox(item.overallScore)
            doubleBindableDoubleItemOverallScore = androidx.databinding.ViewDataBinding.safeUnbox(itemOverallScore);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.eldevan.databinding.Bindings.safeText(this.tripAdvisorRatingText, itemOverAllScoreVerbatimText);
            com.eldevan.databinding.Bindings.safeText(this.tripAdvisorReviewCount, itemTotalComments);
            com.eldevan.databinding.Bindings.safeText(this.tripAdvisorScore, itemOverallScoreText);
            this.tripadvisorRatingControl.setScore(doubleBindableDoubleItemOverallScore);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
