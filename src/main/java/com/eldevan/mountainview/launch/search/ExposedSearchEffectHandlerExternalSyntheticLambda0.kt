/*
 * One object answers three callback interfaces: an Rx Function, an Rx Action1 and a time-picker
 * listener. Each method casts captured to a different type, so only the method that matches what
 * was captured may be called. Calling any other method throws ClassCastException.
 */
package com.eldevan.mountainview.launch.search

import android.os.Bundle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.ground.api.R
import com.eldevan.launch.singlePageLaunch.search.Effect
import com.eldevan.mountainview.booking.passengers.AirBookingExpiredSessionError
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity
import com.eldevan.mountainview.tracking.modal.ModalAlertTrackerEvent
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import io.reactivex.functions.Function
import rx.functions.Action1

/**
 * Shared callback holder; which callback applies depends on the type of [captured].
 */
class ExposedSearchEffectHandlerExternalSyntheticLambda0(val captured: Any?) :
    Function<Any, Any>, Action1<Any?>, TimePickerDialog.OnTimeSetListener {

    /**
     * Calls captured as a one-argument function and returns its result cast to Function1. Captured
     * must be a function, and its result must itself be a function.
     */
    override fun apply(value: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val removeWatch = captured as (Any) -> Any?
        return removeWatch(value) as Function1<*, *>
    }

    /**
     * Expects a Bundle and a captured SelectPassengerActivity. When the bundle holds no
     * expired-session key, nothing happens. Otherwise the alert is tracked first and then the
     * dialog is shown.
     */
    override fun call(value: Any?) {
        val bundle = value as Bundle
        val activity = captured as SelectPassengerActivity
        val key = SelectPassengerActivity.ErrorAirExpiredSessionKey
        if (bundle.containsKey(key)) {
            // The !! throws if the key is present but getParcelable gives null.
            val error: AirBookingExpiredSessionError = bundle.getParcelable(key)!!
            val okText = activity.getString(R.string.ok)
            // The same okText is both tracked as the button label and shown on the dialog's
            // button, so the two always agree.
            activity.airBookingModalAlertTracker.value.track(
                ModalAlertTrackerEvent(
                    "air_booking",
                    error.sourceScreen,
                    ModalAlertTrackerEvent.Category.Trouble,
                    "SessionExpired",
                    error.code,
                    okText,
                    null,
                    null
                )
            )
            // The dialog cannot be cancelled, so the only way out is OK. OK hands the error to
            // handleExpiredSession.
            MaterialAlertDialogBuilder(activity, com.eldevan.remote_ui.R.style.MountainViewMaterialDialog_Error_Stacked)
                .setIcon(R.drawable.bunny_sad)
                .setTitle(error.title)
                .setMessage(error.message)
                .setCancelable(false)
                .setPositiveButton(okText) { _, _ -> activity.handleExpiredSession(error) }
                .show()
        }
    }

    /**
     * Captured must be an Effect.OpenTimePickerDialog. The picked hour and minute are passed
     * straight on to its onTimeChanged.
     */
    override fun onTimeSet(hourOfDay: Int, minute: Int) {
        val effect = captured as Effect
        (effect as Effect.OpenTimePickerDialog).onTimeChanged(hourOfDay, minute)
    }
}
