/*
 * Dual-purpose callback. As an Rx action it dispatches on classId: 0 forwards each item to a
 * function target, and any other id records a changed-card-country payment event on the fragment's
 * tracker. As a Task continuation it deletes the report file of a successfully enqueued
 * Crashlytics report and returns whether enqueuing succeeded.
 */
package com.eldevan.mountainview.launch

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import com.eldevan.mountainview.booking.paymentmethods.PaymentEvent
import rx.functions.Action1

// Shared callback: classId selects how the captured target handles call(); then() handles a Crashlytics report send result.
class SinglePageLaunchActivityTaskContinuation(private val target: Any, private val classId: Int) : Continuation<Any, Any>, Action1<Any> {
    override fun call(item: Any?) {
        // classId 0 needs a Function1 target and every other value a CreatePaymentMethodFragment;
        // a mismatch makes the cast throw.
        when (classId) {
            0 -> (target as Function1<Any?, Any?>).invoke(item)
            else -> {
                val tracker = (target as CreatePaymentMethodFragment).paymentMethodTracker.value
                tracker.mixpanelTracker.track(PaymentEvent.CHANGED_CARD_COUNTRY.contextualize())
            }
        }
    }

    override fun then(task: Task<Any>?): Any {
        // A null task throws here.
        task!!
        var success: Boolean = false;
        // On failure the exception is logged, the report file is kept and false is returned.
        if (!(task.isSuccessful())) {
            Logger.DEFAULT_LOGGER.w("Crashlytics report could not be enqueued to DataTransport", task.getException())
        }
        else {
            val reportWithSessionId = task.result as CrashlyticsReportWithSessionId
            val reportFile = reportWithSessionId.getReportFile()
            val wasDeleted: Boolean = reportFile.delete()
            if (!wasDeleted) {
                Logger.DEFAULT_LOGGER.w("Crashlytics could not delete report file: " .plus(reportFile.getPath()), null)
            }
            // The result reflects the enqueue only: a failed delete is logged but still returns
            // true.
            success = true
        }
        return java.lang.Boolean.valueOf(success)
    }

}
