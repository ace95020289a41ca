/*
 * Forwards a view click to the listener's binding: each click reads that binding's current mItem
 * segment and, when both the segment and its show-more toggle are non-null, invokes the toggle and
 * discards its Unit result.
 */
package com.eldevan.air.vi.views.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public OnClickListener(Listener listener) {
        mListener = listener;
    }
    @Override
    public final void onClick(android.view.View view) {
        // The listener must be a CellFareBreakdownRulesBindingImpl, or this cast throws
        // ClassCastException on every click.
        com.eldevan.air.vi.views.farerulesbreakdown.Item.Segment segment = ((com.eldevan.air.vi.views.databinding.CellFareBreakdownRulesBindingImpl)mListener).mItem;
        if (segment != null) {
            kotlin.jvm.functions.Function0<kotlin.Unit> toggleShowMore = segment.getToggleShowMore();
            if (toggleShowMore != null) {
                kotlin.Unit result = toggleShowMore.invoke();
            }
        }
    }
    public interface Listener {
    }
}
