/*
 * Abstract binding for one trip slice row. It holds seven views (arrow icon, airline name, date,
 * slice icon, time, title and warning) and four variables that the trip summary binding in this
 * package fills. That parent sets the inbound flag on full invalidation, forwards slice and
 * formatter to both rows, and sets the arrow flag only on the outbound row. Rendering is left to a
 * subclass.
 */
package com.eldevan.air.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.models.Slice;
import com.eldevan.joda.formatter.TimeFormatter;

public abstract class CellTripSummarySliceBinding extends ViewDataBinding {

    /**
     * Boolean objects, so null is possible, for example the inbound row's arrow flag, which the
     * trip summary binding does not set.
     */
    public Boolean mIsInbound;
    public Boolean mShowSegmentDetailsArrow;
    public Slice mSlice;
    public TimeFormatter mTimeFormatter;
    @NonNull
    public final ImageView showDetailsArrowIcon;
    @NonNull
    public final TextView sliceAirlineName;
    @NonNull
    public final TextView sliceDate;
    @NonNull
    public final ImageView sliceIcon;
    @NonNull
    public final TextView sliceTime;
    @NonNull
    public final TextView sliceTitle;
    @NonNull
    public final TextView sliceWarning;

    public CellTripSummarySliceBinding(Object _bindingComponent, View _root,
                                       ImageView showDetailsArrowIcon, TextView sliceAirlineName, TextView sliceDate,
                                       ImageView sliceIcon, TextView sliceTime, TextView sliceTitle,
                                       TextView sliceWarning) {
        // Zero local fields, so changes arrive only through the setters.
        super(_bindingComponent, _root, 0);
        this.showDetailsArrowIcon = showDetailsArrowIcon;
        this.sliceAirlineName = sliceAirlineName;
        this.sliceDate = sliceDate;
        this.sliceIcon = sliceIcon;
        this.sliceTime = sliceTime;
        this.sliceTitle = sliceTitle;
        this.sliceWarning = sliceWarning;
    }

    public abstract void setIsInbound(Boolean isInbound);

    public abstract void setShowSegmentDetailsArrow(Boolean showSegmentDetailsArrow);

    public abstract void setSlice(Slice slice);

    public abstract void setTimeFormatter(TimeFormatter timeFormatter);

}
