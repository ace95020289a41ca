/*
 * Declares the three TextViews of a rebooking step header (step label, title and subtitle) and the
 * StepHeader variable that fills them. RebookingStepHeaderLayoutBindingImpl implements setHeader
 * and copies the header's texts into these views.
 */
package com.eldevan.air.missedconnectionrebook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldevan.air.missedconnectionrebook.RebookingStateTraits;

public abstract class RebookingStepHeaderLayoutBinding extends ViewDataBinding {
    /**
     * Assigned by setHeader in the implementation; while it is null, all three views are bound
     * with null text.
     */
    public RebookingStateTraits.StepHeader mHeader;
    @NonNull
    public final TextView rebookingConnectionStep;
    @NonNull
    public final TextView rebookingConnectionSubtitle;
    @NonNull
    public final TextView rebookingConnectionTitle;

    public RebookingStepHeaderLayoutBinding(Object _bindingComponent, View _root,
            TextView rebookingConnectionStep, TextView rebookingConnectionSubtitle, TextView rebookingConnectionTitle) {
        // Zero observable local fields: StepHeader is a plain variable, updated only through
        // setHeader.
        super(_bindingComponent, _root, 0);
        this.rebookingConnectionStep = rebookingConnectionStep;
        this.rebookingConnectionSubtitle = rebookingConnectionSubtitle;
        this.rebookingConnectionTitle = rebookingConnectionTitle;
    }

    public abstract void setHeader(@Nullable RebookingStateTraits.StepHeader header);
}
