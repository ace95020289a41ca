/*
 * Hosts the flight exchange screen and connects the view model's state and effect streams to a
 * data-bound layout. onCreate inflates the layout and records the status bar color. onPostCreate
 * then subscribes to state and effects, so it depends on onCreate having set the bindings first.
 * State drives a modal loading dialog, the bound Loaded state and a swipe button for RequestChange
 * or FTCExchange calls to action. Effects go through consume, which subclasses may override, while
 * subclasses also supply the view model and the loading dialog factory.
 */
package com.eldevan.air.exchange

import android.animation.ArgbEvaluator
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.air.exchange.databinding.ActivityExchangeFlightBinding
import com.eldevan.androidktx.filter
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import kotlin.properties.Delegates

abstract class BaseExchangeFlightActivity : HopperCoreActivity() {

    lateinit var bindings: ActivityExchangeFlightBinding

    /**
     * Delegates.notNull throws if this is read before onCreate assigns it, and the swipe progress
     * branch of consume reads it.
     */
    private var defaultStatusBarColor: Int by Delegates.notNull()

    /**
     * Built lazily on the first failure effect; tapping OK finishes the activity and closes the
     * screen.
     */
    private val errorDialog by lazy {
        ErrorDialog.Builder(this)
            .setIcon(R.drawable.bunny_sad)
            .setTitle(R.string.default_error_alert_title)
            .setMessage(R.string.default_error_alert_body)
            .setCancelable(true)
            .create()
            .apply {
                setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ ->
                    finish()
                }
            }
    }

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    /**
     * Show and dismiss use the same tag, so a non-Loading state finds and dismisses the loader
     * shown for Loading.
     */
    private val toggleLoadingDialog  = Observer<State> {
            if (it is State.Loading) {
                runningBunnyDialogFactory
                    .create(Loader.Behavior.Modal)
                    .show(supportFragmentManager, "exchangeFlightLoadingDialog")
            } else dismissDialog("exchangeFlightLoadingDialog")
    }

    abstract val viewModel: ExchangeFlightViewModel
    abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_exchange_flight)
        bindings.setTimeFormatter(TimeFormatter(this))

        // Kept so the swipe progress effect can blend from the screen's starting status bar color.
        defaultStatusBarColor = window.statusBarColor
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Lets binding expressions backed by LiveData update with this activity's lifecycle.
        bindings.lifecycleOwner = this
        viewModel.state.observe(this, toggleLoadingDialog)
        // States other than Loaded map to null here, so only Loaded values are meant to reach
        // setState.
        viewModel.state.mapNotNull {
            if (it is State.Loaded) {
                it
            } else null
        }.observe(this) { bindings.setState(it) }

        // Keeps Loaded states whose searchFlights is RequestChange. The button shows the request
        // changes label with a lock icon, and swiping runs that call to action's execute.
        viewModel.state.map { if (it is State.Loaded) it else null }
            .filter { it?.searchFlights is CallToActionExchange.RequestChange }
            .map { it?.searchFlights as? CallToActionExchange.RequestChange }
            .observe(this) { callToAction ->
                bindings.setSwipeState(callToAction?.let {
                    SwipeButton.State(
                        TextState.Value(R.string.request_changes_btn),
                        TextState.Gone,
                        DrawableState.Value(R.drawable.ic_system_lock),
                        { },
                        callToAction.execute
                    )
                } ?: SwipeButton.State.Gone)
            }

        // Same wiring for FTCExchange with an identical button; both streams write one swipe
        // state, so the later emission sets what is shown.
        viewModel.state.map { if (it is State.Loaded) it else null }.filter { it?.searchFlights is CallToActionExchange.FTCExchange }
            .map { it?.searchFlights as? CallToActionExchange.FTCExchange }.observe(this) { callToAction ->
                bindings.setSwipeState(callToAction?.let {
                    SwipeButton.State(
                        TextState.Value(R.string.request_changes_btn),
                        TextState.Gone,
                        DrawableState.Value(R.drawable.ic_system_lock),
                        { },
                        callToAction.execute
                    )
                } ?: SwipeButton.State.Gone)
            }

        // The method reference dispatches virtually, so a subclass override of consume receives
        // every effect.
        viewModel.effect.observe(this, this::consume)
    }

    /**
     * Only swipe progress and exchange option failure change the UI here; every other effect is
     * ignored unless a subclass overrides this.
     */
    open fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnSwipeProgress -> {
                // The preview becomes visible but fully transparent, so it takes layout space
                // without being seen yet.
                bindings.runningBunnyPreview.alpha = 0f
                bindings.runningBunnyPreview.visibility = View.VISIBLE

                // Clearing the translucent flag is needed for the statusBarColor assignment below
                // to take effect.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

                // At fraction 0f the evaluator returns its start value, so the bar is set to
                // defaultStatusBarColor; a fraction of 0.5 would give a midway blend with the
                // coral color.
                @Suppress("DEPRECATION")
                window.statusBarColor = ArgbEvaluator().evaluate(
                  0f,
                  defaultStatusBarColor,
                  ContextCompat.getColor(this, R.color.semi_transparent_coral)
                ) as Int
            }
            is Effect.GetExchangeOptionFailure -> {
                errorDialog.show()
            }
            is Effect.OnExchangeComplete -> Unit
            is Effect.SkipTwoWayPicker -> Unit
            Effect.ShowSegmentPicker -> Unit
            Effect.ShowOneWayFlights -> Unit
            is Effect.OnRouteChange -> Unit
            is Effect.OnDateChange -> Unit
            is Effect.Cancelled -> Unit
            is Effect.SearchFlights -> Unit
            is Effect.ChangeDates -> Unit
            is Effect.ChangeAirports -> Unit
            Effect.FTCExchangeShop -> Unit
            is Effect.ShowContactAirline -> Unit
            is Effect.OnExchangeOptionLoaded -> Unit
            else -> Unit
        }
    }
}
