/*
 * Renders one fare from the shared fare-detail state as a list of adapter items. The pager passes
 * a position argument. A view model, scoped by context id and activity, delivers loaded state to
 * render. render picks the fare at that position and builds header, restriction, announcement,
 * pricing and optional entry-point items in a fixed order. The entry point appears only when the
 * fare has a flow and the host activity implements RemoteUINavigation.
 */
package com.eldevan.mountainview.air.shop.faredetail

import com.eldevan.air.search.faredetail.FareDetailFareAdapter
import com.eldevan.air.search.faredetail.FareDetailItem
import com.eldevan.air.search.faredetail.FareDetailViewModel
import com.eldevan.air.search.faredetail.State
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import org.koin.android.ext.android.getKoin

class FareDetailFragment : com.eldevan.air.search.faredetail.FareDetailFragment() {

    /**
     * Read lazily on first access. A fragment without arguments throws here, and a bundle without
     * the key yields getInt's default of 0.
     */
    private val position: Int by lazy { (arguments ?: error("Missing 'faredetail.farePosition' extra")).getInt("faredetail.farePosition") }

    /**
     * The scope is resolved lazily from getContextId and the activity, so a missing context id
     * throws only when the view model is first used.
     */
    override val viewModel: FareDetailViewModel by unsafeInjectScoped(
        FareDetailViewModel::class.java,
        lazy { getContextId() ?: error("Missing contextId for ${javaClass}") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    override val adapter: FareDetailFareAdapter by lazy {
        FareDetailFareAdapter(
            specializedRegistry
        )
    }

    /**
     * Both dependencies come from the Koin root scope on first use, so they are shared rather than
     * tied to this fragment's scope.
     */
    private val flowCoordinatorStarter: FlowCoordinatorStarter by lazy { getKoin().rootScope.get() }

    private val specializedRegistry: SpecializedRegistry by lazy { getKoin().rootScope.get() }

    override fun render(loaded: State.Loaded) {
        // An out-of-range position returns without submitting anything, so the adapter keeps its
        // previous list. For example, position 3 with two fares leaves the old list in place.
        val fare = loaded.fares.getOrNull(position) ?: return

        val flow = fare.flow
        val flowCoordinator = flow?.let {
            // The coordinator is started only while the fragment is attached to a
            // RemoteUINavigation activity. Otherwise flowCoordinator stays null and the entry
            // point is omitted.
            val activity = this.activity?.takeIf { it is RemoteUINavigation }
            activity?.let {
                // A new coordinator is started on every render that meets these conditions.
                flowCoordinatorStarter.start(
                    activity,
                    flow,
                    NoOpPublishStateHandler,
                    AnalyticsContext.empty,
                    LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
                )
            }
        }

        with(adapter) {
            // Announcement rows are spread between restriction and pricing. filterNotNull drops
            // the null entry point, so a fare with two announcements and a started flow gives six
            // items, and five without one.
            submitList(
                listOf(
                    FareDetailItem.FareDetailHeader(
                        fare.header.headerBackground,
                        fare.header.headerImage,
                        fare.header.priceDiffText,
                        fare.header.titleText,
                        fare.header.descriptionText,
                        fare.header.showMoreInfoButton,
                        fare.header.changeFilters,
                        fare.header.onDrawerInfoClicked
                    ),
                    FareDetailItem.FareDetailRestriction(fare.restrictions),
                    *fare.announcementRows.map { FareDetailItem.FareDetailRowItem(it) }.toTypedArray(),
                    FareDetailItem.FareDetailsPricing(
                        fare.pricing.pricePerPerson,
                        fare.pricing.priceDisclaimerText,
                        fare.pricing.discountItem
                    ),
                    if (flow != null && flowCoordinator != null) {
                        FareDetailItem.FareDetailsEntryPoint(
                            flowCoordinator,
                            this@FareDetailFragment.specializedRegistry
                        )
                    } else {
                        null
                    }
                ).filterNotNull()
            )
        }
    }
}
