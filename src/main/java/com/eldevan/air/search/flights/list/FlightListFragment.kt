/*
 * Hosts a flight list in a RecyclerView and drives it from the subclass's view model state. After
 * the view is inflated, the list starts with loader rows. Each Loaded, Empty or ProgressiveLoading
 * state then replaces the adapter's contents. Loaded states also rebind the scroll callback and
 * pass their flow to a lazily started FlowCoordinator. Effects go to the subclass through consume.
 */
package com.eldevan.air.search.flights.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.eldevan.air.search.R
import com.eldevan.air.search.databinding.FragmentFlightListBinding
import com.eldevan.air.search.flights.list.fragment.Effect
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModel
import com.eldevan.air.search.flights.list.fragment.State
import com.eldevan.air.search.flights.list.models.FlightListItem
import com.eldevan.air.search.moreflights.MoreFlightsTracker
import com.eldevan.androidktx.mapNotNull
import com.eldevan.databinding.Bindings
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.recyclerview.listenToScrolls
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import org.koin.android.ext.android.inject

/**
 * Subclasses supply viewModel, moreFlightsTracker and consume; everything else is wired here in
 * onCreateView and onViewCreated.
 */
abstract class FlightListFragment : Fragment(), RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    private val flowCoordinatorStarter: FlowCoordinatorStarter by inject()

    private val specializedRegistry: SpecializedRegistry by inject()

    /**
     * Started on first access, which is the adapter construction in onViewCreated. requireActivity
     * means this must not be touched while the fragment is detached.
     */
    private val flowCoordinator: FlowCoordinator by lazy {
        flowCoordinatorStarter.start(
            requireActivity(),
            null,
            NoOpPublishStateHandler,
            AnalyticsContext(null),
            LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
        )
    }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var dataBinding: FragmentFlightListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_flight_list,
            container,
            false,
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val timeFormatter = TimeFormatter(requireActivity())
        val adapter = NGSFlightListAdapter(timeFormatter, requireActivity(), flowCoordinator, specializedRegistry)

        // Shows placeholder rows before the view model has emitted any state.
        adapter.setLoaderItems()

        dataBinding.flightList.run {
            this.adapter = adapter
            listenToScrolls { viewable ->
                when (viewable) {
                    is FlightListItem.MoreFlights -> {
                        // Fires when a MoreFlights row scrolls into view. An unresolved shelf
                        // category is reported as an empty string rather than null.
                        moreFlightsTracker.trackShownMoreFlightsButton(
                            viewable.numberOfFlights,
                            Bindings.resolve(viewable.shelfCategory, requireContext())?.toString().orEmpty()
                        )
                    }
                }
            }
        }

        // Only loaded states reach the binding, so it never sees null.
        dataBinding.setState(viewModel.state.mapNotNull { it as? State.Loaded })
        dataBinding.lifecycleOwner = viewLifecycleOwner

        // Kept outside the observer so each Loaded emission can remove the previous listener.
        // Without the removal, listeners would pile up and scrolls would also reach older states'
        // onRecyclerViewScrolled.
        var scrollListener: RecyclerView.OnScrollListener? = null
        viewModel.state.mapNotNull { it as? State.Loaded }.observe(viewLifecycleOwner) {
            scrollListener?.let { old -> dataBinding.flightList.removeOnScrollListener(old) }
            val listener = createRecyclerViewScrollListener { dy -> it.onRecyclerViewScrolled(dy) }
            scrollListener = listener
            dataBinding.flightList.addOnScrollListener(listener)

            // Order is showMoreFlights, then mainListItems, then header and highestDiscountItem,
            // with nulls dropped. Example: no showMoreFlights, three main items, a header and no
            // discount item gives four rows.
            val listItems = listOfNotNull(it.showMoreFlights) +
                    (it.mainListItems + listOf(it.header, it.highestDiscountItem).filterNotNull())

            adapter.submitList(listItems) {}
        }

        // distinctUntilChanged merges a flow only when it differs from the last one, not on every
        // Loaded emission.
        viewModel.state.mapNotNull { (it as? State.Loaded)?.flow }.distinctUntilChanged()
            .observe(viewLifecycleOwner) { flowCoordinator.merge(it) }

        viewModel.state.mapNotNull { it as? State.Empty }.observe(viewLifecycleOwner) { state: State.Empty ->
            val listItems = buildList {
                // The Empty row always comes first; showMoreFlights follows only when non-null,
                // since filterNotNull removes it otherwise.
                add(FlightListItem.Empty(state))
                add(state.showMoreFlights)
            }.filterNotNull()

            adapter.submitList(listItems)
        }

        // Each progressive-loading emission swaps the current rows back to loaders.
        viewModel.state.mapNotNull { it as? State.ProgressiveLoading }.observe(viewLifecycleOwner) {
            adapter.setLoaderItems()
        }

        viewModel.effect.observe(viewLifecycleOwner, ::consume)
    }

    private fun createRecyclerViewScrollListener(onScroll: (Int) -> Unit) =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScroll(dy)
            }
        }

    abstract fun consume(effect: Effect)

    private fun NGSFlightListAdapter.setLoaderItems() {
        val loadingList = buildList {
            // Six placeholder rows, regardless of how many results later arrive.
            repeat(6) { add(FlightListItem.Loader) }
        }
        submitList(loadingList)
    }

    internal abstract val viewModel: NGSFlightListFragmentViewModel

    abstract val moreFlightsTracker: MoreFlightsTracker
}
