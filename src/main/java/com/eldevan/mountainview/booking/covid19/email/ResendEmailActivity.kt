/*
 * Runs the screen that resends a booking confirmation email and reacts to effects that the view
 * model emits. The itinerary comes from the launching intent and the user's saved email is read
 * once. Both are attached to every tracking event. `consume` maps each effect to a tracker call, a
 * snackbar, or hiding the keyboard. On success, a check-icon snackbar closes the screen when it is
 * dismissed. On failure, an alert-icon snackbar with a "try again" action stays open and calls the
 * effect's retry callback.
 */
package com.eldevan.mountainview.booking.covid19.email

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.eldevan.common.user.api.User
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.utils.SavedItem
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels

class ResendEmailActivity : BaseResendEmailActivity() {

    /**
     * Koin resolves both dependencies with this activity passed as the definition parameter.
     */
    override val viewModel: ResendEmailViewModel by inject { parametersOf(this) }
    private val tracker: ResendEmailTracker by inject { parametersOf(this) }

    /**
     * Lazy, so the "trip_itinerary" extra is read on first use, after the activity has its intent,
     * and not while fields initialise.
     */
    internal val itinerary: Itinerary by lazy {
        Parcels.unwrap(intent.extras?.getParcelable("trip_itinerary"))
    }

    /**
     * Read once when the activity is created and empty when no user is saved. Each tracking call
     * gets the flag "resent address differs from this email".
     */
    private val userEmail = (SavedItem.User.value.currentValue.orNull as User?)?.email ?: ""

    /**
     * Every tracking branch passes `userEmail != effect.email`, so an empty `userEmail` reports a
     * differing address for any non-empty email.
     */
    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.HideKeyboard -> hideSoftKeyboard()
            is Effect.TrackResendEmailRequest -> tracker.onConfirmResendEmail(itinerary, userEmail != effect.email)
            is Effect.ResendEmailSuccess -> {
                // The send result is tracked before the snackbar view, and both are tracked before
                // the snackbar is shown.
                tracker.onRequestEmailSend(true, userEmail != effect.email, itinerary)
                tracker.onViewedSnackbar(userEmail != effect.email, itinerary)
                val resendEmailSuccessMsg = getString(com.eldevan.mountainview.play.R.string.resend_email_success, effect.email)
                // `actionText = null` turns off the default retry button, so the only path is
                // dismissal, which finishes the activity whether it times out or is swiped away.
                showResendEmailStatusMessage(
                        this, resendEmailSuccessMsg,
                        com.eldevan.remote_ui.R.drawable.ic_check_circle,
                        onDismissed = {
                            finish()
                        },
                        actionText = null
                )
            }
            is Effect.ResendEmailFailure -> {
                // No `onDismissed` is given here, so the screen stays open after this snackbar
                // disappears and the user can retry or edit.
                tracker.onRequestEmailSend(false, userEmail != effect.email, itinerary)
                tracker.onViewedSnackbar(userEmail != effect.email, itinerary)
                val resendEmailFailureMsg = getString(com.eldevan.mountainview.play.R.string.resend_email_failure)
                showResendEmailStatusMessage(this,
                        resendEmailFailureMsg,
                        com.eldevan.remote_ui.R.drawable.ic_alert,
                        onActionClick = {
                            tracker.onTappedSnackbar(userEmail != effect.email, itinerary)
                            with(effect) { retryClick?.invoke() }
                        }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first tracker call reads the lazy `itinerary`, so the intent extra is unwrapped
        // here.
        tracker.onScreenViewed(itinerary)
    }

    private fun showResendEmailStatusMessage(
            activity: Activity,
            text: String,
            @DrawableRes drawableResId: Int,
            onDismissed: (() -> Unit)? = null,
            onActionClick: ((view: View) -> Unit)? = null,
            @StringRes actionText: Int? = com.eldevan.remote_ui.R.string.btn_try_again
    ) {
        // Anchored on the window content view, so it needs no layout of its own and lasts
        // `LENGTH_LONG`.
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG)
        val snackbarLayout = snackbar.view
        val textView = snackbarLayout.findViewById<TextView>(com.eldevan.air.api.R.id.snackbar_text)
        // `mutate()` keeps the tint off other users of the same drawable resource. The success and
        // failure icons are both tinted `green_50`.
        val drawable = ContextCompat.getDrawable(activity, drawableResId)?.mutate()?.apply {
            DrawableCompat.setTint(this, ResourcesCompat.getColor(activity.resources, com.eldevan.ground.api.R.color.green_50, null))
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        textView.compoundDrawablePadding = activity.resources.getDimension(com.eldevan.ground.api.R.dimen.default_tiny_margin).toInt()

        // The action button appears only when both a label and a handler are present. The success
        // call passes a null label, so only failures get a button.
        if (actionText != null && onActionClick != null) {
            snackbar.setAction(actionText) {
                onActionClick(it)
            }

            val buttonTextColor = ContextCompat.getColor(snackbar.context, com.eldevan.ground.api.R.color.white)
            ((snackbarLayout as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(buttonTextColor)
        }

        // Runs on every dismissal event, including the one that follows an action tap.
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                onDismissed?.invoke()
            }
        })

        snackbar.show()
    }
}
