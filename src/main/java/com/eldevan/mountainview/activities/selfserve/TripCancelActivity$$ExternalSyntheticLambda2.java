/*
 * A Runnable that holds one TripCancelActivity in f$0 and, when run, passes 4 to setVisibility on
 * that activity's runningBunnyPreview.
 */
package com.eldevan.mountainview.activities.selfserve;

public final /* synthetic */ class TripCancelActivity$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ TripCancelActivity f$0;

    public /* synthetic */ TripCancelActivity$$ExternalSyntheticLambda2(TripCancelActivity tripCancelActivity) {
        this.f$0 = tripCancelActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0.runningBunnyPreview.setVisibility(4);
    }
}
