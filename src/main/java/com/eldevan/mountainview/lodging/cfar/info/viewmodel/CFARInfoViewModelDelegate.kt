/*
 * Drives the CFAR info screen. The delegate seeds its inner state with the coverage and
 * description passed in, and emits a Displayed effect that carries the CFAR product's trackable.
 * It maps that state to a fixed title, subtitle, four icon rows and a footer. The close and terms
 * callbacks leave the state as it is and only emit effects.
 */
package com.eldevan.mountainview.lodging.cfar.info.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.cfar.info.model.IconTextRow
import com.eldevan.mountainview.lodging.room.model.CancellationPolicy
import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * Each read of cfarProduct scans products again, and coveragePercentage is the only input that
 * changes the rendered text.
 */
class CFARInfoViewModelDelegate(
    val products: List<ProductGroup>,
    val coveragePercentage: String?,
    val description: String?,
) : BaseMviDelegate<CFARInfoViewModelDelegate.InnerState, CFARInfoView.State, CFARInfoView.Effect>() {

    companion object {
        const val CFAR_TERMS_AND_CONDITIONS_LINK =
            "https://terms.example/cfar-terms"
    }

    data class InnerState(
        val coverage: String?,
        val desc: String?
    )

    /**
     * This is a getter, so each read builds a fresh InnerState and recomputes cfarProduct. The
     * first() inside cfarProduct cannot throw, because the group was picked by any() with the same
     * CFAR predicate. When no group holds a CFAR product, Displayed carries null.
     */
    override val initialChange get() = withEffects(
        InnerState(coverage = coveragePercentage, desc = description),
        CFARInfoView.Effect.Displayed(cfarProduct?.trackable)
    )

    /**
     * For coverage "80%", the refund row and the tips row both get "80%" as their single format
     * argument. Every other text is a fixed resource, and the callbacks are the same instances on
     * each call.
     */
    override fun mapState(innerState: InnerState): CFARInfoView.State = CFARInfoView.State(

        title = TextState.Value(R.string.cfar_info_title),
        subtitle = TextState.Value(R.string.cfar_info_subtitle),
        rows = listOf(
            IconTextRow(
                icon = R.drawable.ic_amenities_round_the_clock_checkin,
                iconColor = R.color.accent_color,
                text = TextState.HtmlValue(R.string.cancel_the_booking_upto)
            ),
            IconTextRow(
                icon = R.drawable.icon_new_trip_protection_solid_check,
                iconColor = R.color.accent_color,
                text = TextState.HtmlValue(R.string.simply_contact_us)
            ),
            IconTextRow(
                icon = R.drawable.ic_lodging_money_solid,
                iconColor = R.color.accent_color,
                text = TextState.HtmlValue(
                    R.string.well_refund_you, listOf(TextResource.FormatArg.GeneralArg(innerState.coverage))
                )
            ),
            IconTextRow(
                icon = R.drawable.icon_summary_alert,
                iconColor = R.color.alert_yellow,
                text = TextState.HtmlValue(
                    R.string.any_tips_insurance_policies, listOf(TextResource.FormatArg.GeneralArg(innerState.coverage))
                )
            )
        ),
        footer = TextState.HtmlValue(R.string.you_can_cancel_upto_24_hours_before_checkin),
        close = close,
        termsandconditionslink = openTermsAndConditions
    )

    /**
     * dispatch hands in the current inner state as it, and returning it unchanged means only the
     * link effect is added.
     */
    val openTermsAndConditions: () -> Unit = dispatch {
        withEffects(it, CFARInfoView.Effect.OpenTermsAndConditionsLink(CFAR_TERMS_AND_CONDITIONS_LINK))
    }

    /**
     * The state is kept as it is, so closing changes nothing that mapState would render.
     */
    val close: () -> Unit = dispatch {
        withEffects(it, CFARInfoView.Effect.Close)
    }

    // First CFAR-refundable product of the first group that offers one
    val cfarProduct: Product?
        get() = products.firstOrNull { it.products.any { it.cancellationPolicy.refundableType is CancellationPolicy.RefundableType.CFAR } }
            ?.products?.first { it.cancellationPolicy.refundableType is CancellationPolicy.RefundableType.CFAR }

}
