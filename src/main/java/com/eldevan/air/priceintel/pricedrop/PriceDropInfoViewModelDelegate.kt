/*
 * Turns a price-drop offer stream into screen state for the price-drop info screen and emits
 * effects for viewing and taps. The init block subscribes to the context manager's offer stream
 * and folds each non-null offer into InnerState, emitting an InfoScreenViewed effect. mapState
 * then renders that state as Loading or Loaded. The target picks between the home-screen copy and
 * the general copy, and also picks the primary button. The terms and primary-button handlers read
 * the current offer from state and emit tap effects carrying the offer.
 */
package com.eldevan.air.priceintel.pricedrop

import com.eldevan.air.intel.pricedrop.PriceDropContextManager
import com.eldevan.air.intel.pricedrop.PriceDropOfferTarget
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.air.priceintel.R
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.ItemizedItem
import java.util.concurrent.TimeUnit

class PriceDropInfoViewModelDelegate(
    private val target: PriceDropOfferTarget,
    contextManager: PriceDropContextManager
) : BaseMviDelegate<PriceDropInfoViewModelDelegate.InnerState, State, Effect>(),
    TextStateBuilder {

    /**
     * Null offer values are filtered out, not applied. A cleared offer therefore leaves the last
     * offer on screen, and before any offer arrives the screen stays Loading. Each new offer both
     * replaces the state's offer and emits a fresh InfoScreenViewed effect.
     */
    init {
        contextManager.priceDropOffer
            .filter { it.value != null }
            .map { it.value!! }
            .map { offer ->
                { it: InnerState ->
                    withEffects(
                        it.copy(offer = offer),
                        Effect.InfoScreenViewed(
                            offer,
                            target,
                            primaryCtaLabelResource
                        )
                    )
                }
            }
            .enqueue()
    }

    /**
     * The offer starts as null, so the first rendered state is always Loading.
     */
    override val initialChange: Change<InnerState, Effect>
        get() = InnerState(offer = null, target = target).asChange()

    override fun mapState(innerState: InnerState) =
        innerState.offer.let {
            if (it == null) {
                State.Loading
            } else {
                it.toState(innerState.target)
            }
        }

    /**
     * Both home-screen targets share the home copy; every other target falls through to the
     * general copy.
     */
    private fun AirPriceDropOffer.toState(target: PriceDropOfferTarget): State = when (target) {
        PriceDropOfferTarget.HomeScreenTakeover,
        PriceDropOfferTarget.HomeScreen -> toHomeScreenState()
        else -> toGeneralInfoScreenState(target)
    }

    /**
     * Only the two home-screen targets and Prediction get a primary button. Any other target
     * yields null, so Loaded carries no primary CTA and the effects report a null label.
     */
    private fun getPrimaryCta(target: PriceDropOfferTarget): Cta? = when (target) {
        PriceDropOfferTarget.HomeScreenTakeover,
        PriceDropOfferTarget.HomeScreen -> Cta(
            R.string.search_flights_now.textValue,
            onPrimaryCtaAction
        )
        PriceDropOfferTarget.Prediction -> Cta(
            R.string.view_flights_cta.textValue,
            onPrimaryCtaAction
        )
        else -> null
    }

    /**
     * Reads the label from the same Cta the screen builds for the constructor target. The viewed
     * and tapped effects therefore report the label the user saw.
     */
    private val primaryCtaLabelResource: TextResource?
        get() = getPrimaryCta(target)?.text?.value

    /**
     * When the state has no offer, or the offer has no terms, the lambda yields null instead of a
     * change carrying TermsAndConditionsTapped.
     */
    private val onFinePrintLinkClicked = dispatch {
        offer?.termsAndConditions?.let {
            withEffects(
                this,
                Effect.TermsAndConditionsTapped(it)
            )
        }
    }

    /**
     * Emits the target stored in state, which always equals the constructor target because only
     * the initial change sets it.
     */
    private val onPrimaryCtaAction = dispatch {
        offer?.let {
            withEffects(
                this,
                Effect.PrimaryCtaTapped(
                    it,
                    this.target,
                    primaryCtaLabelResource
                )
            )
        }
    }

    /**
     * Bullet 1 converts priceDropPeriod from seconds to whole days, truncating: 259200 becomes 3
     * and 250000 becomes 2. The primary button is always built for HomeScreen, so
     * HomeScreenTakeover shows the same label.
     */
    private fun AirPriceDropOffer.toHomeScreenState(): State =
        State.Loaded(
            R.string.book_with_confidence.textValue,
            R.string.price_drop_homescreen_subtitle_text.textValue,
            R.string.how_does_it_work.textValue,
            listOf(
                ItemizedItem(
                    drawableValue(R.drawable.ic_system_check, infoIconTint),
                    htmlValue(
                        R.string.price_drop_info_homescreen_bullet_1,
                        TextResource.FormatArg.NumeralArg(frequencyPerDay),
                        TextResource.FormatArg.NumeralArg(TimeUnit.SECONDS.toDays(priceDropPeriod))
                    )
                ),
                ItemizedItem(
                    drawableValue(R.drawable.ic_system_check, infoIconTint),
                    htmlValue(
                        R.string.price_drop_info_homescreen_bullet_2,
                        TextResource.FormatArg.GeneralArg(cap.usd)
                    )
                ),
                ItemizedItem(
                    drawableValue(R.drawable.ic_system_check, infoIconTint),
                    htmlValue(
                        R.string.price_drop_info_homescreen_bullet_3,
                        *durationToFormattedTimeUnitArgs(creditDuration)
                            .toTypedArray()
                    )
                )
            ),
            if (termsAndConditions == null) {
                // No terms on the offer means no fine-print link. This matches
                // onFinePrintLinkClicked, which emits nothing without terms.
                null
            } else {
                Cta(
                    R.string.terms_and_conditions.htmlValue,
                    onFinePrintLinkClicked
                )
            },
            getPrimaryCta(PriceDropOfferTarget.HomeScreen)
        )

    /**
     * Same three bullets and fine-print rule as the home copy, but with the prediction title and
     * subtitle. The primary button follows the passed target.
     */
    private fun AirPriceDropOffer.toGeneralInfoScreenState(target: PriceDropOfferTarget): State.Loaded =
        State.Loaded(
            R.string.relax_best_price.textValue,
            R.string.price_drop_prediction_subtitle_text.textValue,
            R.string.how_does_it_work.textValue,
            listOf(
                ItemizedItem(
                    drawableValue(R.drawable.ic_system_check, infoIconTint),
                    htmlValue(
                        R.string.price_drop_info_homescreen_bullet_1,
                        TextResource.FormatArg.NumeralArg(frequencyPerDay),
                        TextResource.FormatArg.NumeralArg(TimeUnit.SECONDS.toDays(priceDropPeriod))
                    )
                ),
                ItemizedItem(
                    drawableValue(R.drawable.ic_system_check, infoIconTint),
                    htmlValue(
                        R.string.price_drop_info_homescreen_bullet_2,
                        TextResource.FormatArg.GeneralArg(cap.usd)
                    )
                ),
                ItemizedItem(
                    drawableValue(R.drawable.ic_system_check, infoIconTint),
                    htmlValue(
                        R.string.price_drop_info_homescreen_bullet_3,
                        *durationToFormattedTimeUnitArgs(creditDuration)
                            .toTypedArray()
                    )
                )
            ),
            if (termsAndConditions == null) {
                null
            } else {
                Cta(
                    R.string.terms_and_conditions.htmlValue,
                    onFinePrintLinkClicked
                )
            },
            getPrimaryCta(target)
        )

    /**
     * Returns a number argument followed by a unit-name resource, for the third bullet's format
     * string. The number is truncated toward zero in every branch.
     */
    fun durationToFormattedTimeUnitArgs(durationInSeconds: Int): List<TextResource.FormatArg> {
        val seconds = durationInSeconds.toLong()

        return when {
            // The bound is inclusive, so exactly 48 hours (172800 s) renders as 48 hours. One
            // second more, 172801, falls to the days branch as 2 days.
            seconds <= TimeUnit.HOURS.toSeconds(48L) ->
                listOf(
                    TextResource.FormatArg.NumeralArg(TimeUnit.SECONDS.toHours(seconds)),
                    TextResource.FormatArg.ResourceArg(TextResource.Id(R.string.hours_long))
                )
            // 30 days (2592000 s) gives 1 month; 59 days also gives 1 month, and 60 days gives 2.
            seconds >= TimeUnit.DAYS.toSeconds(30L) -> {
                // Months are approximated as 30 days each.
                val months = (TimeUnit.SECONDS.toDays(seconds) / 30).toInt()
                listOf(
                    TextResource.FormatArg.NumeralArg(months),
                    TextResource.FormatArg.ResourceArg(TextResource.Id(R.string.months_long))
                )
            }
            else ->
                listOf(
                    TextResource.FormatArg.NumeralArg(TimeUnit.SECONDS.toDays(seconds)),
                    TextResource.FormatArg.ResourceArg(TextResource.Id(R.string.days_long))
                )
        }
    }

    /**
     * A null offer means no offer has arrived yet and maps to Loading.
     */
    data class InnerState(
        val offer: AirPriceDropOffer?,
        val target: PriceDropOfferTarget
    )

    companion object {
        /**
         * One green tint is shared by every check icon in both copies.
         */
        private val infoIconTint = ColorResource.Id(R.color.green)
    }
}
