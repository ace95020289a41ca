/*
 * Bridges a view click to the bound AirWatch item. onClick casts mListener to
 * ItemSinglePageAirWatchBindingImpl and takes its item from there. It runs the item's
 * onMoreOptions callback only when both the item and the callback exist.
 */
package com.eldevan.launch.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener mListener;

    public  OnClickListener(Listener listener) {
        mListener = listener;
    }


    @Override
    public final void onClick(android.view.View view) {
        com.eldevan.launch.singlePageLaunch.list.SinglePageItem.AirWatch mItem = ((com.eldevan.launch.databinding.ItemSinglePageAirWatchBindingImpl)mListener).getItem();
        // mItem != null
        if (mItem != null) {
            // mItem.onMoreOptions != null
            if (mItem.getOnMoreOptions() != null) {
                // mItem.getOnMoreOptions()
                mItem.getOnMoreOptions().invoke();
            }
        }
    }
    public interface Listener {
    }
}
