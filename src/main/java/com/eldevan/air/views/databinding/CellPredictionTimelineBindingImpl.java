/*
 * Pushes the TimeLine model into the four timeline views, using a bit mask to track pending work.
 * Setting the timeline or invalidating everything sets a bit and requests a rebind.
 * executeBindings later snapshots and clears the mask under the lock, copies title and description
 * to the header and subtitle, and hands the whole timeline to the visibility and item-list
 * helpers. Bit 0x1 marks a timeline change and 0x2 a full invalidation.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldevan.air.views.models.cells.timeline.TimeLine;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;

public final class CellPredictionTimelineBindingImpl extends CellPredictionTimelineBinding {

    /**
     * Pending-change bits, read and reset under this object's monitor so a setter on another
     * thread cannot lose a flag between the read and the clear.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then zero: a setter arriving after this point sets a fresh bit and
            // schedules another pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.eldevan.air.views.models.cells.timeline.TimeLine timeline = mTimeline;

        TextState timelineTitle = null;
        TextState timelineDescription = null;

        // Mask 0x3 covers both bits. For example, after only setTimeline the flags are 0x1, and
        // 0x1 & 0x3 = 1, so values are read. A null timeline leaves title and description null.
        if ((dirtyFlags & 0x3L) != 0 && timeline != null) {
            timelineTitle = timeline.getTitle();
            timelineDescription = timeline.getDescription();
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Also runs for a null timeline, so every helper receives null rather than being
                // skipped.
                Bindings.visibility(this.predictionTimeline, timeline);

                Bindings.safeText(this.predictionTimelineHeader, timelineTitle);

                com.eldevan.air.views.models.cells.timeline.Bindings.predictionTimeline(this.predictionTimelineItems, timeline);

                Bindings.safeText(this.predictionTimelineSubtitle, timelineDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces earlier bits with the full-invalidation
                // bit, which alone still passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTimeline(TimeLine Timeline) {
        this.mTimeline = Timeline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 121, the same id notified by setTimeline, is accepted; any other id returns
            // false without a cast.
            if (121 == variableId) {
                setTimeline((com.eldevan.air.views.models.cells.timeline.TimeLine) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public CellPredictionTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CellPredictionTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is the items container and bindings[2] the subtitle.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2]);
        // Overwritten with 0x2 by the invalidateAll call at the end of this constructor.
        mDirtyFlags = -1L;
        this.predictionTimeline.setTag(null);
        this.predictionTimelineHeader.setTag(null);
        this.predictionTimelineItems.setTag(null);
        this.predictionTimelineSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CellPredictionTimelineBindingImpl(Object bindingComponent, View root, ConstraintLayout predictionTimeline,
                                             TextView predictionTimelineHeader, LinearLayout predictionTimelineItems,
                                             TextView predictionTimelineSubtitle) {
        super(bindingComponent, root, predictionTimeline, predictionTimelineHeader, predictionTimelineItems,
                predictionTimelineSubtitle);
    }

}
