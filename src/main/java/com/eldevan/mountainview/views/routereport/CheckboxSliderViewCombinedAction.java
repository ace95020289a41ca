/*
 * Does two jobs through its two call overloads, both acting on the one stored target. The
 * one-argument call builds a trip details view for a fare class item and adds it to the fees
 * activity's container. The two-argument call positions a seek bar from two Booleans. Each
 * overload casts the target to the type it needs.
 */
package com.eldevan.mountainview.views.routereport;

import android.view.KeyEvent;
import android.widget.SeekBar;

import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripDetailsView;
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivity;
import com.eldevan.mountainview.viewmodels.FareClassItem;

import rx.functions.Action1;
import rx.functions.Action2;

public final class CheckboxSliderViewCombinedAction implements Action1, Action2 {
    private final KeyEvent.Callback target;

    @Override
    public final void call(Object argument) {
        FeesAndPoliciesActivity activity =  (FeesAndPoliciesActivity) this.target;
        FareClassItem.FareClassTripDetailsItem fareClass = (FareClassItem.FareClassTripDetailsItem) argument;

        // Each call appends another view to tripDetailsContainer.
        TripDetailsView fareClassView = new TripDetailsView(activity);
        fareClassView.bind(fareClass);
        activity.tripDetailsContainer.addView(fareClassView);

    }

    @Override
    public final void call(Object nonstopObs, Object shortlayoverObs) {
        SeekBar bar = (SeekBar) this.target;
        // A null argument throws NullPointerException when unboxed in the if below.
        Boolean nonstop = (Boolean) nonstopObs;
        Boolean shortlayover = (Boolean) shortlayoverObs;

        // shortlayover wins: any nonstop with shortlayover true gives 0, nonstop true alone gives
        // 50, and both false gives 100.
        if (shortlayover) {
            bar.setProgress(0);
        } else if (nonstop) {
            bar.setProgress(50);
        } else {
            bar.setProgress(100);
        }
    }


    public CheckboxSliderViewCombinedAction(FeesAndPoliciesActivity feesAndPoliciesActivity) {
        this.target = (KeyEvent.Callback)feesAndPoliciesActivity;
    }
}
