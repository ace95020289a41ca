/*
 * Holds whether the best-price guarantee banner should show and maps that flag to a list of at
 * most one announcement banner. The flag starts true and is then replaced by each value the
 * experiments manager reports for best-price availability. Tapping the banner's secondary button
 * emits a BannerCtaTapped effect tagged with the screen name passed to the constructor.
 */
package com.eldevan.air.search.common.bestprice.banner

import com.eldevan.air.search.BestPriceExperimentsManager
import com.eldevan.air.search.R
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.priceintel.views.R as ViewsR

class BestPriceFlightsViewModelDelegate(private val experimentsManager: BestPriceExperimentsManager, private val screenName: String) : BaseMviDelegate<BestPriceFlightsViewModelDelegate.InnerState, State, Effect>() {

    init {
        // Each availability value becomes a reducer that overwrites showBanner and keeps the rest
        // of the state. For example, a false value turns the next mapped state into an empty
        // banner list.
        enqueue(experimentsManager.isBestPriceAvailable().map { available ->
            { it: InnerState -> it.copy(showBanner = available).asChange() }
        })
    }

    /**
     * The banner is visible by default until the first availability value arrives.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState(showBanner = true).asChange()

    /**
     * Leaves the state unchanged and only attaches an effect, so a tap never hides or alters the
     * banner.
     */
    private val onLearnMoreAction = dispatch { state ->
        state.withEffects(Effect.BannerCtaTapped(screenName))
    }

    override fun mapState(innerState: InnerState) =
            if (innerState.showBanner)
                /**
                 * The primary call-to-action is hidden with Gone text and no action, so the
                 * secondary Info button is the only tappable path to onLearnMoreAction.
                 */
                State(listOf(
                        FlatAnnouncementBanner(
                                image = DrawableState.Value(ViewsR.drawable.ic_system_pricedropprotection_solid, ColorResource.Id(ViewsR.color.green_50)),
                                title = TextState.Value(R.string.best_price_guarentee_title),
                                body = TextState.Value(R.string.best_price_guarentee_body),
                                primaryCta = FlatAnnouncementBanner.PrimaryCta(TextState.Gone, null),
                                secondaryCta = FlatAnnouncementBanner.SecondaryCta(FlatAnnouncementBanner.ButtonStyle.Info, onLearnMoreAction),
                                bodyLinkColor = ColorResource.Id(R.color.green_50)
                        )
                ))
            else
                State(emptyList())

    data class InnerState(val showBanner: Boolean = true)
}
