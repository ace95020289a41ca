/*
 * A single Action1 that does one of three jobs chosen by classId, each casting the stored target
 * to a different type. Case 0 positions a seek bar from a Pair of Booleans. Case 1 asks the route
 * report activity's coordinator to select a filter. Any other classId builds a trip details view
 * for a fare class item and adds it to the fees activity's container. The target and argument must
 * match the chosen case, or the casts throw ClassCastException.
 */
package com.eldevan.mountainview.views.routereport;

import android.view.KeyEvent;
import android.widget.SeekBar;

import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity;
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripDetailsView;
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivity;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.viewmodels.FareClassItem;

import rx.functions.Action1;

public final class CheckboxSliderViewAction implements Action1 {
    private final int classId;
    private final KeyEvent.Callback target;

    public CheckboxSliderViewAction(KeyEvent.Callback target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void call(Object argument) {
        switch (this.classId) {
            case 0:
                SeekBar bar = (SeekBar) this.target;
                Pair pair = (Pair) argument;

                Boolean left = (Boolean) pair.left;
                // right is checked first: right true gives 0 whatever left is, only left true
                // gives 50, and both false gives 100, the same three stops
                // CheckboxSliderSeekBarListener snaps to.
                if ((Boolean) pair.right) {
                    bar.setProgress(0);
                } else if (left) {
                        bar.setProgress(50);
                } else {
                        bar.setProgress(100);
                }
                return;
            case 1:
                RouteReportActivity owner = (RouteReportActivity) this.target;
                // The argument is ignored in this case.
                owner.coordinator.getValue().selectFilter();
                return;
            default:
                FeesAndPoliciesActivity activity = (FeesAndPoliciesActivity) this.target;
                FareClassItem.FareClassTripDetailsItem fareClass = (FareClassItem.FareClassTripDetailsItem) argument;
                // Each call appends another view to the container.
                TripDetailsView fareClassView = new TripDetailsView(activity);
                fareClassView.bind(fareClass);
                activity.tripDetailsContainer.addView(fareClassView);
                return;
        }
    }
}
