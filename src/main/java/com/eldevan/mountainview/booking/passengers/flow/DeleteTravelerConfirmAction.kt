/*
 * Shows a confirmation dialog before a traveler is deleted. It sets up the builder's message and
 * two buttons, with a red delete button. It then subscribes to the dialog's click stream and only
 * after that shows the dialog. Because the subscription comes first, no click can arrive before
 * anything is listening.
 */
package com.eldevan.mountainview.booking.passengers.flow

import androidx.media3.exoplayer.`ExoPlayerImpl$$ExternalSyntheticLambda12`
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.booking.passengers.views.AirBunnyModalDialog
import com.eldevan.mountainview.dialog.BunnyModalDialog
import com.eldevan.mountainview.fragments.HopperFragment
import com.eldevan.mountainview.play.R
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import rx.functions.Action1

class DeleteTravelerConfirmAction(private val fragment: AddPassengerFragment) : Action1<HopperAppCompatActivity> {

    override fun call(activity: HopperAppCompatActivity) {

        val delegate: HopperFragment = fragment
        val builder: BunnyModalDialog.Builder = AirBunnyModalDialog.AirBunnyDialogBuilder(activity)
        builder.messageId = R.string.delete_traveler_confirmation
        // Message text, title and drawable are cleared, so only the message resource is shown.
        builder.messageText = null
        builder.setTitle(null)
        builder.drawable = null
        builder.buttonOptions = 4
        builder.setButtonText(1, com.eldevan.remote_ui.R.string.delete)
        builder.setButtonColorRes(com.eldevan.remote_ui.R.color.red_50)
        builder.setButtonText(4, com.eldevan.ground.api.R.string.cancel)

        val clicks = builder.onClickObservableDialog.clicks

        // The click handler is built from the fragment and the constant 2. An error on the stream
        // is routed to Functions.ON_ERROR_MISSING.
        val observer = MaybeCallbackObserver(`ExoPlayerImpl$$ExternalSyntheticLambda12`(delegate, 2), Functions.ON_ERROR_MISSING)
        clicks.subscribe(observer)
        // The observer is added to the fragment's composite disposable, so disposing that set also
        // stops listening for clicks.
        delegate.compositeDisposable.add(observer)

        builder.build().show()
    }
}
