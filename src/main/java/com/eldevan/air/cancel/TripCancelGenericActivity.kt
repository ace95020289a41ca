/*
 * Base screen for a trip cancellation flow: it renders a view model's state through data binding
 * and turns that state into a swipe-to-confirm button, a loading dialog and a status bar tint.
 * onCreate inflates the layout and records the window's status bar color. onPostCreate then
 * attaches the bindings and observers, so the subclass's viewModel must be ready by then. Effects
 * are passed to consume for subclasses to handle, and back presses run the state's abort action
 * when it has one.
 */
package com.eldevan.air.cancel

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.eldevan.air.cancel.databinding.ActivityTripCancelGenericBinding
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import kotlin.properties.Delegates

/**
 * Every loading dialog on this screen is shown and dismissed under this one tag.
 */
private const val TAG_DIALOG_TRIP_CANCEL_LOADING = "tripCancelLoadingDialog"

abstract class TripCancelGenericActivity : HopperCoreActivity() {

    override val transitionStyle = TransitionStyle.Push

    private lateinit var bindings: ActivityTripCancelGenericBinding
    /**
     * Set in onCreate; the notNull delegate throws if it is read before then, and
     * animateBunnyPreview blends away from it.
     */
    var defaultStatusBarColor: Int by Delegates.notNull()

    abstract val viewModel: TripCancelGenericViewModel
    abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory
    /**
     * Masks off the alpha and formats the theme color as six hex digits, so 0xFF3A7BD5 becomes
     * "#3A7BD5"; it needs bindings to exist, so the first read must come after onCreate.
     */
    val featureColor: String by lazy {
        val typedValue = TypedValue()
        String.format(
            "#%06X",
            0xFFFFFF and
                    bindings.container.context
                        .obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorSecondary))
                        .let { it.getColor(0, 0).also { _ -> it.recycle() } }
        )
    }


    /** Does nothing by default; subclasses override to handle effects. */
    open fun consume(effect: Effect) {
        when (effect) {
            is Effect.OpenTripDetails -> Unit
            is Effect.OnCancelComplete -> Unit
            is Effect.NavigateToCancelledError -> Unit
            is Effect.NavigateToAirlineCancel -> Unit
            is Effect.NavigateToContactSupport -> Unit
            is Effect.NavigateToLegacyCancel -> Unit
            Effect.Aborted -> Unit
            Effect.TrackCancelSubmitted -> Unit
            is Effect.TrackViewedCancel -> Unit
        }
    }


    override fun onBackPressed() {
        val state = viewModel.state.value
        // With no state yet, or a state without onAbort, the default back behavior runs instead.
        state?.onAbort?.invoke() ?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings =
            DataBindingUtil.setContentView(this, R.layout.activity_trip_cancel_generic)
        bindings.timeFormatter = TimeFormatter(this)

        val window = window
        defaultStatusBarColor = window.statusBarColor
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any loading dialog still shown under the shared tag.
        dismissDialog(TAG_DIALOG_TRIP_CANCEL_LOADING)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        bindings.state = viewModel.state
        // Lets the binding observe the state LiveData and update itself only while this activity
        // is active.
        bindings.lifecycleOwner = this

                bindings.paypalEmailInputField.editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) = Unit
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Sends each text change to the current state's handler, with a null text
                        // sent as an empty string; nothing happens when there is no state or no
                        // handler.
                        viewModel.state.value?.onEmailChange?.invoke(s?.toString() ?: "")
                    }
                })

        viewModel.state.observe(
            this,
            Observer { state ->
                bindings.swipeState = state.onContinue?.let { swipeButton ->
                    SwipeButton.State(
                        text = swipeButton.label,
                        subtext = TextState.Gone,
                        drawable = DrawableState.Value(R.drawable.ic_system_lock),
                        onSwipeProgress = this@TripCancelGenericActivity::animateBunnyPreview,
                        onSwipeCompleted = swipeButton.execute
                    )
                } ?: SwipeButton.State.Gone
            })

        viewModel.effect.observe(this, Observer { consume(it) })


        // distinctUntilChanged rebuilds the dialog only when the overlay changes, not on every
        // state emission. Dismissing first means a change from Loading to Cancelling replaces the
        // dialog, and any other overlay leaves none showing.
        viewModel.state.map { it.overlay }.distinctUntilChanged().observe(this, Observer {
            dismissDialog(TAG_DIALOG_TRIP_CANCEL_LOADING)
            when (it) {
                is Overlay.Loading -> {
                    runningBunnyDialogFactory.create(Loader.Behavior.Modal)
                        .show(supportFragmentManager, TAG_DIALOG_TRIP_CANCEL_LOADING)
                }
                is Overlay.Cancelling, is Overlay.Aborting ->
                    runningBunnyDialogFactory.create(Loader.Behavior.Blocking)
                        .show(supportFragmentManager, TAG_DIALOG_TRIP_CANCEL_LOADING)
                else -> Unit
            }
        })
    }

    /**
     * Opacity follows swipe progress and is applied to both the preview view and the status bar
     * tint.
     */
    private fun animateBunnyPreview(opacity: Float) {
        bindings.runningBunnyPreview.apply {
            alpha = opacity
            visibility = View.VISIBLE
        }

        window.apply {
            @Suppress("DEPRECATION")
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Blends linearly from the saved color to coral; at opacity 0.5 each channel sits
            // halfway between the two.
            statusBarColor = ArgbEvaluator().evaluate(
                opacity,
                defaultStatusBarColor,
                ContextCompat.getColor(this@TripCancelGenericActivity, R.color.semi_transparent_coral)
            ) as Int
        }
    }
}
