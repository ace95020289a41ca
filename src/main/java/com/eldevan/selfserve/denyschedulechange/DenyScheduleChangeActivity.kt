/*
 * Hosts the deny-schedule-change screen, while subclasses supply the view model, the
 * loading-dialog factory and the handling of one-shot effects. onCreate inflates the bindings, and
 * only after that does onPostCreate start observing. A Loading state shows the modal loading
 * dialog and any other state dismisses it. A Loaded state fills the layout and builds the swipe
 * button, whose progress tints the status bar starting from the color saved in onCreate.
 */
package com.eldevan.selfserve.denyschedulechange

import android.animation.ArgbEvaluator
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import com.eldevan.selfserve.R
import com.eldevan.selfserve.databinding.ActivityDenyScheduleChangeBinding
import kotlin.properties.Delegates

abstract class DenyScheduleChangeActivity : HopperCoreActivity() {
    abstract val runningBunnyFactory: RunningBunnyDialogFactory

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    abstract val viewModel: DenyScheduleChangeViewModel
    /**
     * Created once, on first use, so show and dismiss always act on the same dialog instance under
     * one fragment tag.
     */
    internal val loadingDialog by lazy {
        runningBunnyFactory.create(
            "cfarTripCancelLoadingDialog",
            null,
            true,
            Loader.Behavior.Modal
        )
    }
    private val showLoadingDialog = Observer<Boolean> {
        if (it) {
            loadingDialog.show(supportFragmentManager, "cfarTripCancelLoadingDialog")
        } else {
            loadingDialog.dismiss()
        }
    }

    lateinit var bindings: ActivityDenyScheduleChangeBinding

    /**
     * The notNull delegate throws if the value is read before onCreate assigns it.
     */
    private var defaultStatusBarColor: Int by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(
            this,
            R.layout.activity_deny_schedule_change,
        )
        bindings.timeFormatter = TimeFormatter(this)

        // Saved before any swipe recolors the bar, so the blend always starts from the original
        // color.
        defaultStatusBarColor = window.statusBarColor
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        viewModel.state.map { it is State.Loading }
            .observe(this, showLoadingDialog)

        viewModel.state
            .mapNotNull { it as? State.Loaded }
            .observe(this) { loaded ->
                bindings.state = loaded

                val requestChange = loaded.requestChange

                // Rebuilt on every Loaded emission, so the swipe always carries the execute action
                // from the latest state's requestChange.
                bindings.swipeState = SwipeButton.State(
                    TextState.Value(R.string.swipe_to_submit_request),
                    TextState.Gone,
                    DrawableState.Value(R.drawable.ic_system_lock),
                    ::animateBunnyPreview,
                    requestChange.execute
                )
            }

        viewModel.effect.observe(this, Observer { consume(it) })

    }

    // Fades in the bunny preview and blends the status bar towards coral as the swipe progresses.
    private fun animateBunnyPreview(progress: Float) {
        bindings.runningBunnyPreview.alpha = progress
        bindings.runningBunnyPreview.visibility = View.VISIBLE
        // The translucent flag is cleared so the color set on the window takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Progress 0 gives the saved default color, 1 gives semi_transparent_coral, and 0.5 gives
        // each ARGB channel halfway between the two.
        val color = ArgbEvaluator().evaluate(
            progress,
            defaultStatusBarColor,
            ContextCompat.getColor(
                this,
                R.color.semi_transparent_coral
            )
        ) as Int
        window.statusBarColor = color
    }

    abstract fun consume(effect: Effect)
}
