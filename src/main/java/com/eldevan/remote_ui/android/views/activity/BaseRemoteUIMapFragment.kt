/*
 * Shows a map screen: it inflates a layout that holds a Google map child fragment and a
 * RecyclerView acting as a bottom sheet over it. onViewCreated wires the adapters, hands the map
 * to mapManager with callbacks into the view model, configures the bottom sheet, then has the view
 * model build its states from screenState before observing them. The observers push sections,
 * header, footer, markers and selection into the adapters and managers. Actions stored from
 * mapScreenState are later performed with the new bounds each time the map moves. bindings must be
 * inflated before onViewCreated or any observer runs.
 */
package com.eldevan.remote_ui.android.views.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.list.ComponentAdapter
import com.eldevan.remote_ui.android.list.SectionAdapter
import com.eldevan.remote_ui.android.list.SectionState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eldevan.remote_ui.android.map.MapScreenViewModel
import com.eldevan.remote_ui.android.map.MapToolBarManager
import com.eldevan.remote_ui.android.map.RemoteUIGoogleMapManager
import com.eldevan.remote_ui.android.map.toManagerMarker
import com.eldevan.remote_ui.android.map.toMapBoundsSelection
import com.eldevan.remote_ui.android.recyclerview.listenToScrolls
import com.eldevan.remote_ui.android.withHairlines
import com.eldevan.remote_ui.databinding.FragmentRemoteUiMapBinding
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Viewable
import org.koin.android.ext.android.inject

abstract class BaseRemoteUIMapFragment: BaseRemoteUIFragment() {

    abstract val mapManager: RemoteUIGoogleMapManager

    abstract val mapToolBarManager: MapToolBarManager

    abstract val viewModel: MapScreenViewModel

    lateinit var bindings: FragmentRemoteUiMapBinding
    /**
     * Starts empty, so map movements before the first mapScreenState emission trigger nothing.
     */
    private var mapMovedAction: List<Deferred<Action>> = emptyList()

    override val footer: RecyclerView
        get() = bindings.footer

    private val gson: Gson by inject()
    private val sectionAdapter by lazy {
        // The lazy adapters need bindingComponent to be non-null at first use in onViewCreated, or
        // the !! throws.
        SectionAdapter(bindingComponent!!, this, SectionAdapter.BottomMargin.ExtraMargin(R.dimen.scroll_view_below_floating_button_padding))
    }
    private val headerContentComponentAdapter by lazy {
        ComponentAdapter(bindingComponent!!, ComponentContext.Header)
    }

    override fun onCreateRemoteUIScreen(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_remote_ui_map, container, false, bindingComponent)
        return bindings.root
    }

    /**
     * Silently does nothing when bindingComponent is null.
     */
    private fun toggleNavBarTranslucentStyle(isTranslucent: Boolean) {
        mapToolBarManager.toggleNavBar(
            bindings = (bindingComponent ?: return).remoteUiBindings,
            views = MapToolBarManager.NavViews(
                bindings.appBarLayout,
                bindings.toolbar,
                bindings.toolbarLayout as ViewGroup,
            ),
            isTranslucent = isTranslucent
        )
    }

    private fun prepareMap(mapFragment: SupportMapFragment) {
        mapManager.prepareMap(mapFragment, viewModel::triggerMapMovement, this::onMarkerClicked)
    }

    /**
     * Returns false when the marker has no actions or trackingContext is null. If coordinator is
     * null, the safe call skips its arguments, so the method still returns true.
     */
    internal fun onMarkerClicked(marker: RemoteUIGoogleMapManager.Marker): Boolean {
        val actions = marker.remoteUIAction
        if (actions.isNullOrEmpty()) {
            return false
        }

        coordinator?.perform(actions, trackingContext ?: return false)
        return true
    }

    /**
     * Each emission resets the nav bar to translucent. Only the last section is flagged: with
     * three sections, only index 2 gets true. The list scrolls back to the top once the new list
     * is committed, and the sheet is hidden when there are no sections.
     */
    private fun observeContentState()  = viewModel.mapListedContentState.observe(viewLifecycleOwner) { sections ->
        toggleNavBarTranslucentStyle(isTranslucent = true)

        sectionAdapter.submitList(
            sections.mapIndexed { index, section ->
                SectionState(section, JsonObject(), index == sections.size - 1)
            }
        ) {
            bindings.remoteUiContent.scrollToPosition(0)
        }

        bindings.remoteUiContent.visibility = if (sections.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun observeMapRelatedStates() {

        viewModel.mapListedSelectionState.observe(viewLifecycleOwner) { selection ->
            val context = context ?: return@observe
            mapManager.selectMarker(
                context = context,
                markerId = selection,
                mapStyle = RemoteUIGoogleMapManager.MapStyle.Listed,
            )
        }

        viewModel.markerState.observe(viewLifecycleOwner) { (markerList, mapStyle) ->
            val context = context ?: return@observe
            mapManager.updateMarkers(
                context,
                markerList.map { it.toManagerMarker() },
                mapStyle
            )
        }

        // Runs only when stored map-moved actions exist, and passes the moved bounds as the Gson
        // payload.
        viewModel.mapMovedCallback.observe(viewLifecycleOwner) { event ->
            if (mapMovedAction.isEmpty()) return@observe
            coordinator?.performGson(mapMovedAction, event.toMapBoundsSelection(), trackingContext ?: return@observe)
        }
    }

    private fun observeDefaultStates() {
        viewModel.footerState.observe(viewLifecycleOwner) { footer ->
            bindings.footerComponent = footer
            updateFooter(footer?.withHairlines(), LayoutContext.footerComponentContext(footer))
        }

        viewModel.headerState.observe(viewLifecycleOwner) { header ->
            header ?: return@observe
            headerContentComponentAdapter.submitList(header.content)
        }

        viewModel.mapScreenState.observe(viewLifecycleOwner) { mapScreen ->
            mapMovedAction = mapScreen.mapMovedAction ?: emptyList()
            mapToolBarManager.setScreenNavigation(mapScreen.navigation)
            // force onCreateOptionMenu to update to the new navigation
            activity?.invalidateOptionsMenu()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(bindings.remoteUiContent) {
            // Reports views that scroll into sight to the coordinator for seen tracking, and skips
            // them while trackingContext is null.
            listenToScrolls { view ->
                coordinator?.performViewSeen(view, seenIdentifiers, Viewable.ViewabilityConfiguration.Default, trackingContext ?: return@listenToScrolls)
            }
            adapter = sectionAdapter
            isNestedScrollingEnabled = false
            // Removing the animator stops item animations when sections are replaced.
            itemAnimator = null
        }
        bindings.headerContent.adapter = headerContentComponentAdapter

        // Assumes the child at R.id.map is a SupportMapFragment; any other type throws
        // ClassCastException.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        prepareMap(mapFragment)

        val bottomSheetBehavior =
            BottomSheetBehavior.from(bindings.remoteUiContent)
                .apply(this::configureBottomSheetBehaviorBelowAppBarLayout)
        mapToolBarManager.listedContentTranslucentListener(bottomSheetBehavior) { isTranslucent ->
            toggleNavBarTranslucentStyle(isTranslucent)
        }
        toggleNavBarTranslucentStyle(isTranslucent = true)

        // Without a screenState, it returns before any observer is registered, so the screen stays
        // unpopulated.
        viewModel.setUpStates(screenState ?: return)

        observeMapRelatedStates()
        observeContentState()
        observeDefaultStates()
    }

    private fun configureBottomSheetBehaviorBelowAppBarLayout(bottomSheetBehavior: BottomSheetBehavior<RecyclerView>) {
        bottomSheetBehavior.apply {
            isFitToContents = false
            skipCollapsed = true
            // With isFitToContents off and collapse skipped, this near-zero ratio puts the
            // half-expanded state almost at the bottom of the parent.
            halfExpandedRatio = 0.000001f
        }

        // Keeps the fully expanded sheet below the app bar. If the app bar's bottom lays out at
        // 168px, expandedOffset becomes 168.
        bindings.appBarLayout.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, _ ->
            bottomSheetBehavior.expandedOffset = bottom
        }
    }

    /**
     * Only map screen content yields a navigation; any other content type gives null.
     */
    override val navigation: Screen.Navigation?
        get() = screenState?.value?.screen?.content?.let {
            (it as? Screen.Content.MapScreen)?.navigation
        }
}
