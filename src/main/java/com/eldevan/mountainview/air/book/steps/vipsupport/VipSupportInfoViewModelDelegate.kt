/*
 * Drives the VIP support info screen from a single offer. The inner state holds that offer, and
 * mapState turns its learn-more content into a title, benefit rows and two call-to-action buttons.
 * Each button's action records the user's choice in the shared VipSupportContext and then emits
 * Close. No action replaces the offer after construction, so the shown content stays fixed.
 */
package com.eldevan.mountainview.air.book.steps.vipsupport

import com.eldevan.air.book.models.VipSupportOffer
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.mountainview.R
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.DetailedItemizedItem

class VipSupportInfoViewModelDelegate(
    vipSupportOffer: VipSupportOffer,
    vipSupportContext: VipSupportContext
) : BaseMviDelegate<VipSupportInfoViewModelDelegate.InnerState, State, Effect>(),
    TextStateBuilder {

    /**
     * The shared flag is set before Close is emitted, so whoever handles the close can read the
     * choice. The inner state is returned unchanged.
     */
    private val addVipSupport = dispatch {
        vipSupportContext.vipSupportSelected = true
        withEffects(this, Effect.Close)
    }

    private val declineVipSupport = dispatch {
        vipSupportContext.vipSupportSelected = false
        withEffects(this, Effect.Close)
    }

    /**
     * Starts from the constructor's offer and emits VipSupportOfferLoaded once, before any button
     * is pressed.
     */
    override val initialChange: Change<InnerState, Effect> = withEffects(
        InnerState(vipSupportOffer),
        Effect.VipSupportOfferLoaded(vipSupportOffer)
    )

    override fun mapState(innerState: InnerState): State {

        val vipSupportOffer = innerState.vipSupportOffer

        // A benefit without an icon gets a null drawable and a null tint. A Check icon, for
        // example, maps to ic_check_circle tinted positive_foreground_color.
        return State(
            title = vipSupportOffer.learnMore.title.htmlValue,
            subtitle = vipSupportOffer.learnMore.subtitle.htmlValue,
            items = vipSupportOffer.learnMore.benefits.map { benefit ->
                DetailedItemizedItem(
                    icon = DrawableState.Value(
                        drawable = benefit.icon?.getResource(),
                        tintRes = benefit.icon?.getTint()
                    ),
                    title = benefit.title.htmlValue,
                    subtitle = benefit.description.htmlValue
                )
            }.let(::Items),
            addVipSupportCta = State.Cta(
                cta = vipSupportOffer.learnMore.addVipCta.htmlValue,
                button = addVipSupport
            ),
            declineVipSupportCta = State.Cta(
                cta = vipSupportOffer.learnMore.declineVipCta.htmlValue,
                button = declineVipSupport
            )
        )
    }

    /**
     * This when has no else branch, so it must cover every Icon value, and so must getTint.
     */
    private fun VipSupportOffer.Icon.getResource(): DrawableResource {
        return when (this) {
            VipSupportOffer.Icon.Information -> DrawableResource.Id(R.drawable.ic_system_info)
            VipSupportOffer.Icon.Check -> DrawableResource.Id(R.drawable.ic_check_circle)
            VipSupportOffer.Icon.Unavailable -> DrawableResource.Id(R.drawable.listentry_crossout_icon)
        }
    }

    /**
     * Information and Unavailable share the grey_light tint; only Check gets the positive colour.
     */
    private fun VipSupportOffer.Icon.getTint(): ColorResource {
        return when (this) {
            VipSupportOffer.Icon.Information -> ColorResource.Id(R.color.grey_light)
            VipSupportOffer.Icon.Check -> ColorResource.Id(R.color.positive_foreground_color)
            VipSupportOffer.Icon.Unavailable -> ColorResource.Id(R.color.grey_light)
        }
    }

    data class InnerState(
        val vipSupportOffer: VipSupportOffer
    )
}
