/*
 * Runnable that hides the activity's runningBunnyPreview frame by setting visibility 4
 * (View.INVISIBLE), which keeps its layout space.
 */
package com.eldevan.mountainview.activities.selfserve;

public final class TripCancelActivity$$ExternalSyntheticLambda3 implements Runnable {
    public final TripCancelActivity activity;

    public TripCancelActivity$$ExternalSyntheticLambda3(TripCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.runningBunnyPreview.setVisibility(4);
    }
}
