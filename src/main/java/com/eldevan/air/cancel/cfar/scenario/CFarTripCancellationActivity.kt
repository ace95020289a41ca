/*
 * Base screen for the trip cancellation flow: subclasses supply the view model, the loading-dialog
 * factory and an effect handler, and this class turns state into UI. onCreate inflates the
 * binding, and onPostCreate, which runs after it, binds Loaded state to the layout, shows a
 * loading dialog while state is Loading and shows or hides an error dialog from the state's error
 * overlay. The same state builds the swipe button, whose progress fades in a preview and tints the
 * status bar, while one-off effects go to consume.
 */
package com.eldevan.air.cancel.cfar.scenario

import android.animation.ArgbEvaluator
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.air.cancel.R
import com.eldevan.air.cancel.databinding.ActivityCfarCancelationScenarioBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.setOnBackPressedListener
import com.eldevan.mountainview.views.swipebutton.SwipeButton

abstract class CFarTripCancellationActivity : HopperCoreActivity() {

    abstract val viewModel: CFarTripCancellationViewModel
    /**
     * Assigned in onCreate; onPostCreate and animateBunnyPreview read it, so touching it before
     * onCreate throws.
     */
    lateinit var bindings: ActivityCfarCancelationScenarioBinding
    abstract val runningBunnyFactory: RunningBunnyDialogFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_cfar_cancelation_scenario
        ) as ActivityCfarCancelationScenarioBinding
        bindings.setTimeFormatter(TimeFormatter(this))
    }

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    /**
     * Receives every value emitted by viewModel.effect, wired up at the end of onPostCreate.
     */
    abstract fun consume(effect: Effect)

    private val loadingDialog: RunningBunnyDialog by lazy {
        runningBunnyFactory.create("cfarTripCancelLoadingDialog", null, isCancelable = true, behavior = Loader.Behavior.Modal)
    }

    /**
     * The placeholder buttons make the dialog create both buttons, so showErrorDialog can later
     * fetch them with getButton and attach its own listeners.
     */
    private val errorDialog: AlertDialog by lazy {
        ErrorDialog.Builder(this)
            .setIcon(R.drawable.bunny_sad)
            .setTitle(R.string.default_error_alert_title)
            .setMessage("")
            .setCancelable(true)
            .create()
            .apply {
                setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.get_help)) { _, _ -> }
                setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ -> }
            }
    }

    final override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismiss()
        errorDialog.dismiss()
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Needed so LiveData values set on the binding update the views as this activity's
        // lifecycle allows.
        bindings.lifecycleOwner = this
        // The safe cast turns every non-Loaded state into null.
        val stateLiveData = viewModel.state.mapNotNull { it as? State.Loaded }
        bindings.setState(stateLiveData)
        bindings.paypalEmailInputField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Each keystroke forwards the whole text to the current Loaded state's callback;
            // nothing happens if the state isn't Loaded or has no callback.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (viewModel.state.value as? State.Loaded)?.onPaypalEmailChange?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        // Emits true only for Loading, so any other state dismisses the loading dialog.
        viewModel.state.map { it is State.Loading }.observe(this, showLoadingDialog)
        // Emits the error overlay or null; null dismisses the error dialog.
        viewModel.state.map(OverlayOf).map { it as? State.Overlay.Error }
            .observe(this, showErrorDialog)
        viewModel.state.observe(this) { state ->
            val cta = (state as? State.Loaded)?.onContinue
            val swipeState = if (cta != null) {
                SwipeButton.State(
                    cta.label,
                    TextState.Gone,
                    DrawableState.Gone,
                    ::animateBunnyPreview,
                    cta.execute,
                )
            } else {
                // Without a Loaded state carrying onContinue, the button gets no label and no
                // callbacks and is Invisible.
                SwipeButton.State(
                    TextState.Gone,
                    TextState.Gone,
                    DrawableState.Gone,
                    null,
                    null,
                    Visibility.Invisible
                )
            }
            bindings.setSwipeState(swipeState)
        }
        viewModel.effect.observe(this, ::consume)
    }

    /**
     * Null until the first animateBunnyPreview call stores the colour to blend from.
     */
    private var originalStatusBarColor: Int? = null

    /**
     * At fraction 0.5 alpha is 0.5, and the bar moves halfway from its original colour to coral.
     * The original colour is read on the first call, so every step blends from the same start.
     */
    private fun animateBunnyPreview(fraction: Float) {
        bindings.runningBunnyPreview.alpha = fraction
        bindings.runningBunnyPreview.visibility = View.VISIBLE
        // The status bar colour set below only shows once the translucent status flag is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        @ColorInt
        val targetColor = ContextCompat.getColor(this, R.color.semi_transparent_coral)
        val currentColor: Int =
            originalStatusBarColor ?: window.statusBarColor.also { originalStatusBarColor = it }
        window.statusBarColor =
            ArgbEvaluator().evaluate(fraction, currentColor, targetColor) as Int
    }

    private val showLoadingDialog = Observer<Boolean> { show ->
        if (show) loadingDialog.show(supportFragmentManager, "cfarTripCancelLoadingDialog")
        else loadingDialog.dismiss()
    }

    private val showErrorDialog = Observer<State.Overlay.Error?> { error ->
        errorDialog.apply {
            if (error == null) {
                dismiss()
            } else {
                // Shown first because AlertDialog builds its buttons only once shown; getButton
                // would return null before that.
                show()
                // Falls back to a default title when the error has none.
                setTitle(error.title ?: getString(R.string.cancelled_error_title))
                setMessage(error.message ?: "")
                setOnBackPressedListener { }

                getButton(DialogInterface.BUTTON_POSITIVE).apply {
                    setText(R.string.get_help)
                    // A listener set on the Button itself replaces the dialog's own handler, so
                    // clicking does not close the dialog; it closes when the state emits no error.
                    setOnClickListener {
                        error.getHelp()
                    }
                }
                getButton(DialogInterface.BUTTON_NEGATIVE).apply {
                    setText(R.string.cancel)
                    setOnClickListener {
                        error.cancel()
                    }
                }
            }
        }
    }

}
