/*
 * Abstract binding for a slices summary cell with a single banner layout view and four variables:
 * a share click callback, share text, the slice list and a time formatter. The setters are
 * abstract, leaving storing values and redrawing to an implementing class.
 */
package com.eldevan.air.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.models.Slice;
import com.eldevan.databinding.TextState;
import com.eldevan.joda.formatter.TimeFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class CellSlicesSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bannerLayout;
    public Function0<Unit> mOnShareClick;
    public TextState mShareText;
    public List<Slice> mSlices;
    public TimeFormatter mTimeFormatter;

    public CellSlicesSummaryBinding(Object _bindingComponent, View _root, ConstraintLayout bannerLayout) {
        // Zero local fields, so none of these variables is observed for field-level changes.
        super(_bindingComponent, _root, 0);
        this.bannerLayout = bannerLayout;
    }

    public abstract void setOnShareClick(Function0<Unit> onShareClick);

    public abstract void setShareText(TextState shareText);

    public abstract void setSlices(List<Slice> slices);

    public abstract void setTimeFormatter(TimeFormatter timeFormatter);

}
