/*
 * Provides the base seat selection screen: it inflates a data-bound layout, then in onPostCreate
 * connects it to the view model's state and effect streams. Loaded states feed the binding, every
 * state goes to a loading observer, error states either end the flow or open a reused error
 * dialog, and effects go to the subclass's consume. Subclasses supply the view model, the loading
 * dialog factory and the effect handling. onCreate must set bindings before onPostCreate reads it.
 */
package com.eldevan.air.seats.selection

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.air.seats.R
import com.eldevan.air.seats.databinding.ActivitySeatsSelectionBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.Bindings
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.setOnBackPressedListener
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

abstract class SeatsSelectionActivity : HopperCoreActivity(),
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push
    /**
     * Reading this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: ActivitySeatsSelectionBinding

    abstract val runningBunnyFactory: RunningBunnyDialogFactory

    /**
     * Built once, on the first error with a modal, and reused for later errors; the no-op buttons
     * only make the dialog create them, since handleError replaces their text and listeners.
     */
    private val errorDialog: AlertDialog by lazy {
        MaterialAlertDialogBuilder(this, R.style.MountainViewMaterialDialog_Error)
            .setIcon(R.drawable.bunny_sad)
            .setTitle(R.string.default_error_alert_title)
            .setMessage("")
            .setCancelable(false)
            .setPositiveButton(R.string.btn_try_again) { _, _ -> }
            .setNegativeButton(R.string.cancel) { _, _ -> }
            .create()
    }

    init {
        // Runs at construction, before onCreate.
        initialize(this, getLogger().value)
    }

    abstract val viewModel: SeatsSelectionViewModel

    abstract fun consume(effect: Effect)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(
            this,
            R.layout.activity_seats_selection,
        )
    }

    override fun onPostCreate(state: Bundle?) {
        super.onPostCreate(state)
        // Only states that LoadedStateSelector maps to non-null reach the layout, so other states
        // leave the last loaded value on screen.
        bindings.setState(viewModel.state.mapNotNull(LoadedStateSelector))
        bindings.lifecycleOwner = this

        // Receives every state, not just loaded ones.
        viewModel.state.observe(this, showRunningBunny)
        viewModel.state.mapNotNull(ErrorStateSelector).observe(this, handleError)
        viewModel.effect.observe(this) { consume(it) }
    }

    private val showRunningBunny: Observer<State> = SeatsLoadingObserver(this)

    private val handleError: Observer<State.Error> = Observer { error ->
        when (val modal = error.modal) {
            // Without a modal there is nothing to ask, so the booking continues and the screen
            // closes.
            null -> {
                error.continueBooking()
                finish()
            }
            else -> errorDialog.also { dialog ->
                dialog.show()
                dialog.setTitle(Bindings.resolve(modal.title, dialog.context))
                dialog.setMessage(Bindings.resolve(modal.message, dialog.context))
                // The empty listener makes back do nothing, matching setCancelable(false).
                dialog.setOnBackPressedListener { }
                // getButton only returns the buttons after show(), which is why show() comes
                // first.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
                    setText(R.string.btn_seats_continue_booking)
                    // Setting a listener replaces the button's default dismiss, so the dialog
                    // stays up until finish().
                    setOnClickListener {
                        error.continueBooking()
                        finish()
                    }
                }
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
                    setText(R.string.btn_retry)
                    setOnClickListener {
                        // Dismissing first lets the same dialog be shown again if the retry fails.
                        dialog.dismiss()
                        modal.retry()
                    }
                }
            }
        }
    }
}
