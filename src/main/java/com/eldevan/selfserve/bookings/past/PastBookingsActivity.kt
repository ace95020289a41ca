/*
 * Shows a list of past bookings from a view model's state stream, with a modal loading dialog and
 * an error dialog over it. onCreate inflates the data-bound layout and hands it the adapter.
 * onPostCreate then splits the one state LiveData into separate observers: loaded states fill the
 * adapter, empty states call the subclass hook, the loading flag shows or dismisses the loading
 * dialog, and errors show or dismiss the error dialog. Subclasses supply the view model, the
 * dialog factory and the empty-screen handling, and may override effect handling.
 */
package com.eldevan.selfserve.bookings.past

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.mountainview.views.setOnBackPressedListener
import com.eldevan.selfserve.R
import com.eldevan.selfserve.bookings.BookingsAdapter
import com.eldevan.selfserve.databinding.ActivityPastBookingsBinding

abstract class PastBookingsActivity : HopperCoreActivity() {

    abstract val viewModel: PastBookingsViewModel
    abstract val runningBunnyFactory: RunningBunnyDialogFactory
    abstract fun showEmptyPastTripsFragment()

    private val adapter: BookingsAdapter by lazy {
        BookingsAdapter(BookingsAdapter.diffCallback, lifecycleOwner = this)
    }
    private lateinit var bindings: ActivityPastBookingsBinding

    override val transitionStyle = TransitionStyle.Push

    /**
     * Effects from the view model are dropped unless a subclass overrides this.
     */
    open fun consume(effect: Effect) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_past_bookings)
        bindings.adapter = adapter
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Relies on bindings having been assigned in onCreate, which runs before onPostCreate.
        bindings.lifecycleOwner = this

        // takeIf returns null for any state that is not Loaded, so the safe cast yields either a
        // Loaded state or null before mapNotNull.
        viewModel.state.mapNotNull { it.takeIf { it is State.Loaded } as State.Loaded? }
            .observe(this, Observer { adapter.submitList(it.bookingsList) })

        viewModel.state.mapNotNull { it.takeIf { it is State.Empty } as State.Empty? }
            .observe(this, Observer { showEmptyPastTripsFragment() })

        // Every state emission reaches both mappings, so a state with isLoading false dismisses
        // the loading dialog and one with a null error dismisses the error dialog.
        viewModel.state.map { it.isLoading }.observe(this, showLoadingDialog)
        viewModel.state.map { it.errorOrNull }.observe(this, showErrorDialog)
        viewModel.effect.observe(this, Observer { consume(it) })
    }

    private val loadingDialog: RunningBunnyDialog by lazy {
        runningBunnyFactory.create("pastBookingsLoadingDialog", null, true, Loader.Behavior.Modal)
    }

    private val showLoadingDialog = Observer<Boolean> { isLoading ->
        when {
            isLoading -> loadingDialog.show(supportFragmentManager, "pastBookingsLoadingDialog")
            else -> loadingDialog.dismiss()
        }
    }

    private val errorDialog: AlertDialog by lazy {
        ErrorDialog.Builder(this).apply {
            setIcon(R.drawable.bunny_sad)
            setTitle(R.string.default_error_alert_title)
            setMessage("")
            setCancelable()
        }.create().apply {
            // Real click handling is attached when the dialog is shown for an error state
            setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.btn_try_again)) { _, _ -> }
            setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ -> }
        }
    }

    private val showErrorDialog = Observer<State.Error?> { error ->
        if (error == null) { errorDialog.dismiss(); return@Observer }

        // show comes first because AlertDialog creates its buttons only when shown, and getButton
        // returns null before that.
        with(errorDialog) {
            show()
            setMessage(getString(R.string.default_error_alert_body))
            setOnBackPressedListener { }
            getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setText(R.string.btn_try_again)
                // These listeners replace the default button handling, so clicks call the current
                // error's callbacks and leave the dialog open until a state without an error
                // dismisses it.
                setOnClickListener { error.onTryAgain() }
            }
            getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                setText(R.string.cancel)
                setOnClickListener { error.onCancel() }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy dialogs here creates them if they were never shown before dismissing
        // them.
        loadingDialog.dismiss()
        errorDialog.dismiss()
    }

}
