/*
 * An Rx action that sets a fixed top margin on a restriction row's layout params and applies them
 * again to the row's view.
 */
package com.eldevan.mountainview.adapters.sliceselect;

import android.view.ViewGroup;

import rx.functions.Action1;

public final class RestrictionRowTopMarginAction implements Action1 {
    public final RestrictionAdapter.RestrictionViewHolder viewHolder;
    public final int topMargin;

    public RestrictionRowTopMarginAction(RestrictionAdapter.RestrictionViewHolder restrictionViewHolder, int topMargin) {
        this.viewHolder = restrictionViewHolder;
        this.topMargin = topMargin;
    }

    @Override
    public final void call(Object layoutParams) {
        // This throws ClassCastException unless the emitted value is a MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
        params.topMargin = this.topMargin;
        // Setting the params again makes the row lay out anew with the changed margin.
        this.viewHolder.itemView.setLayoutParams(params);
    }
}
