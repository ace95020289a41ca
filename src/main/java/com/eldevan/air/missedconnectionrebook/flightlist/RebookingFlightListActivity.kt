/*
 * Shows a list of bookable rebooking flights and drives modal dialogs from one view-model state
 * stream. onCreate inflates the data-bound layout and attaches the adapter. onPostCreate, which
 * runs after it, observes the state: Loaded flights go to the adapter and the binding, and the
 * Loading, LoadingError and NoFlightsFound states are mapped to the loading, error and no-flights
 * dialogs. Subclasses supply the view model, the loading-dialog factory and the handler for
 * one-off effects, and onDestroy dismisses the three dialogs.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.databinding.RebookingFlightSelectionLayoutBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

abstract class RebookingFlightListActivity : HopperCoreActivity() {

    abstract val viewModel: RebookingFlightListViewModel
    abstract val runningBunnyFactory: RunningBunnyDialogFactory
    abstract fun consume(effect: Effect)

    /**
     * Lazy because runningBunnyFactory comes from a subclass, and it is read only on first use,
     * such as the first emission to showLoadingDialog or onDestroy.
     */
    private val loadingDialog: RunningBunnyDialog by lazy {
        runningBunnyFactory.create(
            "rebookingFlightListLoadingDialog",
            null,
            true,
            Loader.Behavior.Modal
        )
    }

    /**
     * A null value, meaning the state is not NoFlightsFound, returns early, so the dialog is
     * neither shown nor dismissed.
     */
    private val showNoFlightsFoundDialog = Observer<State.NoFlightsFound?> { found ->
        found ?: return@Observer
        noFlightsFoundDialog.run {
            show()
            // The dialog's buttons exist only after it is shown, so the listener is attached after
            // show(). Replacing the listener also skips the automatic dismiss, hence the explicit
            // dismiss().
            getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener {
                found.contactSupport()
                dismiss()
            }
        }
    }

    private val showErrorDialog = Observer<State.LoadingError?> { error ->
        error ?: return@Observer
        errorDialog.run {
            show()
            // As above, the help button is rewired after show() to call contactSupport on the
            // emitted error.
            getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                error.contactSupport()
            }
        }
    }

    private val showLoadingDialog = Observer<Boolean> { isLoading ->
        if (isLoading) loadingDialog.show(supportFragmentManager, "rebookingFlightListLoadingDialog") else loadingDialog.dismiss()
    }

    /**
     * Set in onCreate; onPostCreate and the adapter observer rely on it already being assigned.
     */
    lateinit var bindings: RebookingFlightSelectionLayoutBinding
    lateinit var flightsAdapter: RebookingFlightListAdapter

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings = DataBindingUtil.setContentView(
            this,
            R.layout.rebooking_flight_selection_layout
        )

        flightsAdapter = RebookingFlightListAdapter(this, TimeFormatter(this))
        bindings.flightListRecyclerView.adapter = flightsAdapter

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        bindings.flightListRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // The binding receives only Loaded states, since the safe cast yields null for every other
        // state.
        bindings.setState(viewModel.state.mapNotNull { it as? State.Loaded })
        // Gives the binding a lifecycle owner so that its LiveData expressions update.
        bindings.lifecycleOwner = this

        viewModel.state.observe(this) { state ->
            val flights = (state as? State.Loaded)?.let {
                it.bookableFlights
            } ?: emptyList()

            flightsAdapter.submitList(flights)
        }

        // Each mapped stream emits on every state change. For example, a LoadingError state yields
        // false here, null for the no-flights observer and the error object for the error
        // observer.
        viewModel.state.map { state ->
            state is State.Loading
        }.observe(this, showLoadingDialog)

        viewModel.state.map { state ->
            state as? State.LoadingError
        }.observe(this, showErrorDialog)

        viewModel.state.map { state ->
            state as? State.NoFlightsFound
        }.observe(this, showNoFlightsFoundDialog)

        viewModel.effect.observe(this, ::consume)

        // scroll up when search results refresh
        flightsAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // Runs only on range-change callbacks from the adapter, and then jumps to the top
                // and expands the app bar.
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    bindings.flightListRecyclerView.scrollToPosition(0)
                    bindings.appbar.setExpanded(true)
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Reading the lazy dialogs here builds any that were never created, then dismisses them.
        loadingDialog.dismiss()
        errorDialog.dismiss()
        noFlightsFoundDialog.dismiss()
    }

    abstract fun onErrorModal(title: String, message: String)

    private val noFlightsFoundDialog: AlertDialog by lazy {
        val dialog = ErrorDialog.Builder(this).apply {
            setIcon(R.drawable.bunny_sad)
            setTitle(R.string.no_flights_found_alert_title)
            setMessage(R.string.no_flights_found_message)
        }.create()
        // The no-op listener makes the neutral button exist; its real behavior is attached in
        // showNoFlightsFoundDialog.
        dialog.setButton(
            AlertDialog.BUTTON_NEUTRAL,
            getString(R.string.no_flights_found_contact_support_cta)
        ) { _: DialogInterface?, _: Int -> }
        dialog
    }

    private val errorDialog: AlertDialog by lazy {
        val dialog = ErrorDialog.Builder(this).apply {
            setIcon(R.drawable.bunny_sad)
            setTitle(R.string.default_error_alert_title)
            setMessage(R.string.default_error_alert_body)
        }.create()
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE, getString(R.string.get_help)
        ) { _: DialogInterface?, _: Int -> }
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)
        ) { _: DialogInterface?, _: Int -> }
        dialog
    }
}
