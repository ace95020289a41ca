/*
 * Abstract view binding for a prediction timeline cell. It holds references to the cell's root
 * constraint layout, header text, items container and subtitle text, plus the TimeLine variable
 * that a concrete subclass renders into them. The subclass implements setTimeline and the
 * rebinding, while this base only stores the views and the model.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.views.models.cells.timeline.TimeLine;

public abstract class CellPredictionTimelineBinding extends ViewDataBinding {

    /**
     * Written by setTimeline in the subclass and read during executeBindings. Null is allowed, and
     * the subclass then passes null title and description on.
     */
    public TimeLine mTimeline;
    @NonNull
    public final ConstraintLayout predictionTimeline;
    @NonNull
    public final TextView predictionTimelineHeader;
    @NonNull
    public final LinearLayout predictionTimelineItems;
    @NonNull
    public final TextView predictionTimelineSubtitle;

    public CellPredictionTimelineBinding(Object _bindingComponent, View _root,
                                         ConstraintLayout predictionTimeline, TextView predictionTimelineHeader,
                                         LinearLayout predictionTimelineItems, TextView predictionTimelineSubtitle) {
        // Zero local fields means nothing here is observed for field-level changes, which matches
        // the subclass's onFieldChange always returning false.
        super(_bindingComponent, _root, 0);
        this.predictionTimeline = predictionTimeline;
        this.predictionTimelineHeader = predictionTimelineHeader;
        this.predictionTimelineItems = predictionTimelineItems;
        this.predictionTimelineSubtitle = predictionTimelineSubtitle;
    }

    public abstract void setTimeline(TimeLine timeline);

}
