/*
 * Base filters screen; subclasses supply the view model, error dialog, loader factory and effect
 * handling. The layout is inflated in onCreate, and onPostCreate then uses that binding and
 * observes viewModel.state three ways. Loading shows a modal loader, Loaded fills the list and
 * stores the reset callback used by the menu, and Error shows the dialog. Effects go to process.
 */
package com.eldevan.air.search.flights.filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.map
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.ActivityFlightFilterBinding
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.utils.adjustAboveSystemBars
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.mountainview.views.loading.Loader

abstract class FlightFiltersActivity: HopperCoreActivity() {

    private lateinit var bindings: ActivityFlightFilterBinding
    abstract val errorDialog: AlertDialog
    abstract val viewModel: FlightFiltersViewModel
    abstract val runningBunnyDialogFactory: RunningBunnyDialogFactory
    /**
     * Lazy because the factory is an abstract property a subclass initialises only after this base
     * constructor has run.
     */
    private val loadingDialog by lazy { runningBunnyDialogFactory.create(Loader.Behavior.Modal) }
    private val adapter: FlightFiltersAdapter by lazy { FlightFiltersAdapter() }

    override val transitionStyle: TransitionStyle? = TransitionStyle.Modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_flight_filter)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_flight_filter_activity, menu)
        menu.findItem(R.id.action_reset).title = getString(R.string.reset_filters)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_reset) {
            onActionReset?.invoke()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Stays null until the first Loaded state arrives; tapping reset before that does nothing but
     * still reports the item handled.
     */
    internal var onActionReset: (() -> Unit)? = null

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        bindings.lifecycleOwner = this
        // The layout sees only Loaded states, and the lifecycleOwner set just above lets the
        // binding observe this LiveData.
        bindings.setState(viewModel.state.mapNotNull { it as? State.Loaded })
        bindings.flightFilterList.adapter = adapter
        // A non-loading state hides the loader only when it is added, so a state that arrives
        // before any Loading one skips the dismiss.
        viewModel.state.map { it is State.Loading }.observe(this) { isLoading ->
            if (isLoading) loadingDialog.show(supportFragmentManager, null) else if (loadingDialog.isAdded) loadingDialog.dismiss()
        }
        // The reset callback is replaced on each Loaded state, so the menu always calls the one
        // from the latest filters.
        viewModel.state.mapNotNull { it as? State.Loaded }.observe(this) { loaded ->
            adapter.submitList(loaded.filters)
            onActionReset = loaded.onReset
        }
        viewModel.state.map { it is State.Error }.observe(this) { isError ->
            if (isError) errorDialog.show() else errorDialog.hide()
        }
        viewModel.effect.observe(this, ::process)
        bindings.applyFilters.root.adjustAboveSystemBars()
    }

    abstract fun process(effect: Effect)
}
