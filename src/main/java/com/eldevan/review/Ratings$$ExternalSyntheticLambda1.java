/*
 * Runs one of two completion actions, chosen by classId. Mode 0 casts first and second to a
 * tracker and Ratings, logs the review launch and stores the current time. Any other value passes
 * first, second and the task to EnhancedIntentService. The casts only hold if the constructor got
 * the matching types for its mode.
 */
package com.eldevan.review;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.eldevan.tracking.MixpanelTracker;

public final class Ratings$$ExternalSyntheticLambda1 implements OnCompleteListener {
    public final int classId;
    public final Object first;
    public final Object second;

    public Ratings$$ExternalSyntheticLambda1(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.classId) {
            case 0:
                MixpanelTracker mixpanelTracker = (MixpanelTracker) this.first;
                Ratings ratings = (Ratings) this.second;
                // The task is never checked, so this runs whether the review flow succeeded or
                // failed.
                mixpanelTracker.track(Ratings.Event.LAUNCH_REVIEW_FLOW.contextualize());
                // Stores wall-clock epoch milliseconds. apply() updates the in-memory preferences
                // at once and writes to disk in the background.
                ratings.sharedPrefs.edit().putLong("TimeSinceLastPromptMs_Key", System.currentTimeMillis()).apply();
                return;
            default:
                EnhancedIntentService.$r8$lambda$EtJIsbHBJoRICpxpOA7WulxQhSE((EnhancedIntentService) this.first,
                        (Intent) this.second, task);
                return;
        }
    }
}
