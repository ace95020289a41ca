/*
 * Builds the display state for a price-drop info screen from one offer and the placement it is
 * shown in. The init block subscribes to the context manager's offer stream, skips empty values
 * and copies each offer into InnerState, emitting an InfoScreenViewed effect each time. mapState
 * then shows Loading until an offer is present and afterwards a Loaded state whose copy and
 * primary button depend on the target. The two tap handlers read the current offer from state and
 * only emit effects, never changing state. Duration formatting and the shared icon tint live in
 * the companion object.
 */
package com.eldevan.priceintel.views.pricedrop

import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.ItemizedItem
import com.eldevan.priceintel.model.pricedrop.PriceDropContextManager
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget
import com.eldevan.priceintel.views.R
import java.util.concurrent.TimeUnit

/**
 * The target is fixed per instance and also copied into InnerState, so the public property and the
 * state's target always agree.
 */
class PriceDropInfoViewModelDelegate(
    val target: PriceDropOfferTarget,
    contextManager: PriceDropContextManager
) : BaseMviDelegate<PriceDropInfoViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    init {
        // Each non-empty offer becomes a reducer that replaces the stored offer and attaches a
        // viewed effect carrying the primary CTA's label, or null for targets without one. A
        // repeated offer is stored again and logs the view again.
        enqueue(
            contextManager.priceDropOffer
                .filter { it.value != null }
                .map { it.value!! }
                .map { offer ->
                    { state: InnerState ->
                        state.copy(offer = offer)
                            .withEffects(Effect.InfoScreenViewed(offer, target, getPrimaryCta(target)?.text?.value))
                    }
                }
        )
    }

    /**
     * Lodging targets and HomeScreenTakeover get a button wired to onPrimaryCtaAction. Every other
     * target, HomeScreen included, gets null. The same lookup feeds both the rendered button and
     * the label sent in effects, so changing a label here changes both.
     */
    fun getPrimaryCta(target: PriceDropOfferTarget): Cta? {
        return when (target) {
            PriceDropOfferTarget.LodgingList,
            PriceDropOfferTarget.LodgingCover -> {
                Cta(
                    getTextValue(R.string.search_flights_now),
                    onPrimaryCtaAction,
                    null
                )
            }
            PriceDropOfferTarget.HomeScreenTakeover -> {
                Cta(
                    getTextValue(R.string.view_flights_cta),
                    onPrimaryCtaAction,
                    null
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * When no offer is loaded yet, or the offer has no terms URL, the block produces null instead
     * of an updated state, and no effect is sent.
     */
    val onFinePrintLinkClicked = dispatch {
        offer?.termsAndConditions?.let { url ->
            this.withEffects(Effect.TermsAndConditionsTapped(url))
        }
    }

    /**
     * Inside the block, target resolves to the state's own target. The label is looked up with the
     * delegate's target, which is the same value because initialChange seeds the state with it and
     * the reducers only copy it.
     */
    val onPrimaryCtaAction = dispatch {
        offer?.let { offer ->
            this.withEffects(
                Effect.PrimaryCtaTapped(
                    offer,
                    target,
                    getPrimaryCta(this@PriceDropInfoViewModelDelegate.target)?.text?.value
                )
            )
        }
    }

    /**
     * No generic link handler is exposed here. The terms link gets its own handler through the
     * detailsLink CTA.
     */
    override val onLinkClicked: ((String) -> Unit)?
        get() = null

    /**
     * Starting with a null offer makes mapState return Loading until the stream delivers its first
     * offer.
     */
    override val initialChange: Change<InnerState, Effect> get() {
        return InnerState(null, target).asChange()
    }

    /**
     * priceDropPeriod is taken as seconds and truncated to whole days for the first bullet: 604800
     * gives 7, and 100000 gives 1. The cap is passed as a general argument, while creditDuration
     * is expanded into a number plus a unit by the companion helper.
     */
    override fun mapState(innerState: InnerState): State {
        return innerState.offer?.let { offer ->
            when (innerState.target) {
                PriceDropOfferTarget.LodgingList,
                PriceDropOfferTarget.LodgingCover -> {
                    // Lodging placements use the hotel subtitle and the hotel wording for the
                    // first bullet. The other two bullets reuse the home-screen strings.
                    val subtitle = getTextValue(R.string.hotel_price_drop_subtitle)
                    // The terms link is built only when the offer carries a terms URL, so the
                    // fine-print handler can rely on it being present once the link is shown.
                    State.Loaded(
                        title = getTextValue(R.string.book_with_confidence),
                        subtitle = subtitle,
                        infoItemsHeader = getTextValue(R.string.how_does_it_work),
                        infoItems = listOf(
                            ItemizedItem(
                                icon = R.drawable.ic_system_check.drawableValue(infoIconTint),
                                title = htmlValue(R.string.price_drop_info_hotels_bullet_1, TextResource.FormatArg.NumeralArg(offer.frequencyPerDay), TextResource.FormatArg.NumeralArg(TimeUnit.SECONDS.toDays(offer.priceDropPeriod.toLong())))
                            ),
                            ItemizedItem(
                                icon = R.drawable.ic_system_check.drawableValue(infoIconTint),
                                title = htmlValue(R.string.price_drop_info_homescreen_bullet_2, TextResource.FormatArg.GeneralArg(offer.cap.usd))
                            ),
                            ItemizedItem(
                                icon = R.drawable.ic_system_check.drawableValue(infoIconTint),
                                title = htmlValue(R.string.price_drop_info_homescreen_bullet_3, *durationToFormattedTimeUnitArgs(offer.creditDuration)
                                    .toTypedArray())
                            )
                        ),
                        detailsLink = if (offer.termsAndConditions != null) Cta(R.string.terms_and_conditions.htmlValue, onFinePrintLinkClicked, null) else null,
                        cta = getPrimaryCta(target)
                    )
                }

                // Both home-screen targets share this copy. The primary CTA is looked up for
                // the state's target, so only HomeScreenTakeover gets a primary CTA
                // here.
                PriceDropOfferTarget.HomeScreenTakeover,
                PriceDropOfferTarget.HomeScreen -> {
                    // The title matches the lodging copy, but the subtitle text is specific to the
                    // home screen.
                    val title = getTextValue(R.string.book_with_confidence)
                    val subtitle = getTextValue(R.string.price_drop_homescreen_subtitle_text)
                    State.Loaded(
                        title = title,
                        subtitle = subtitle,
                        infoItemsHeader = getTextValue(R.string.how_does_it_work),
                        infoItems = listOf(
                            ItemizedItem(
                                icon = R.drawable.ic_system_check.drawableValue(infoIconTint),
                                title = htmlValue(R.string.price_drop_info_homescreen_bullet_1, TextResource.FormatArg.NumeralArg(offer.frequencyPerDay), TextResource.FormatArg.NumeralArg(TimeUnit.SECONDS.toDays(offer.priceDropPeriod.toLong())))
                            ),
                            ItemizedItem(
                                icon = R.drawable.ic_system_check.drawableValue(infoIconTint),
                                title = htmlValue(R.string.price_drop_info_homescreen_bullet_2, TextResource.FormatArg.GeneralArg(offer.cap.usd))
                            ),
                            ItemizedItem(
                                icon = R.drawable.ic_system_check.drawableValue(infoIconTint),
                                title = htmlValue(R.string.price_drop_info_homescreen_bullet_3, *durationToFormattedTimeUnitArgs(offer.creditDuration)
                                    .toTypedArray())
                            )
                        ),
                        detailsLink = if (offer.termsAndConditions != null) Cta(R.string.terms_and_conditions.htmlValue, onFinePrintLinkClicked, null) else null,
                        cta = getPrimaryCta(innerState.target)
                    )
                }
                else -> {
                    // This branch covers every target not handled above. getPrimaryCta returns
                    // null for all such targets, so these screens never show a primary button.
                    val title = getTextValue(R.string.relax_best_price)
                    val subtitle = getTextValue(R.string.price_drop_prediction_subtitle_text)

                    State.Loaded(
                        title = title,
                        subtitle = subtitle,
                        infoItemsHeader = getTextValue(R.string.how_does_it_work),
                        infoItems = listOf(
                            ItemizedItem(
                                icon = R.drawable.ic_system_check.drawableValue(infoIconTint),
                                title = htmlValue(R.string.price_drop_info_homescreen_bullet_1, TextResource.FormatArg.NumeralArg(offer.frequencyPerDay), TextResource.FormatArg.NumeralArg(TimeUnit.SECONDS.toDays(offer.priceDropPeriod.toLong())))
                            ),
                            ItemizedItem(
                                icon = R.drawable.ic_system_check.drawableValue(infoIconTint),
                                title = htmlValue(R.string.price_drop_info_homescreen_bullet_2, TextResource.FormatArg.GeneralArg(offer.cap.usd))
                            ),
                            ItemizedItem(
                                icon = R.drawable.ic_system_check.drawableValue(infoIconTint),
                                title = htmlValue(R.string.price_drop_info_homescreen_bullet_3, *durationToFormattedTimeUnitArgs(offer.creditDuration)
                                    .toTypedArray())
                            )
                        ),
                        detailsLink = if (offer.termsAndConditions != null) Cta(R.string.terms_and_conditions.htmlValue, onFinePrintLinkClicked, null) else null,
                        cta = getPrimaryCta(innerState.target)
                    )
                }
            }
        } ?: State.Loading
    }

    /**
     * Holds the reducer state. offer stays null until the first non-empty emission, and target
     * never changes after initialChange.
     */
    data class InnerState(
        val offer: AirPriceDropOffer?,
        val target: PriceDropOfferTarget
    )

    companion object {

        // Up to 48 hours is shown in hours, from 30 days on in months, otherwise in days.
        @JvmStatic
        fun durationToFormattedTimeUnitArgs(duration: Int): List<TextResource.FormatArg> {
            // duration is treated as seconds. 7200 gives 2 hours and 172800 gives 48 hours, while
            // 176400 (49 h) falls through to days as 2. Zero, and any negative value, land in the
            // hours branch.
            val durationSeconds = duration.toLong()
            return when {
                durationSeconds <= TimeUnit.HOURS.toSeconds(48) -> {
                    listOf(TextResource.FormatArg.NumeralArg(TimeUnit.SECONDS.toHours(durationSeconds)),
                           TextResource.FormatArg.ResourceArg(TextResource.Id(R.string.hours_long)))
                }
                // Months are whole days divided by 30 and truncated, so 2592000 gives 1 month and
                // 59 days also gives 1 month.
                TimeUnit.DAYS.toSeconds(30) <= durationSeconds -> {
                    listOf(TextResource.FormatArg.NumeralArg((TimeUnit.SECONDS.toDays(durationSeconds) / 30).toInt()),
                           TextResource.FormatArg.ResourceArg(TextResource.Id(R.string.months_long)))
                }
                else -> {
                    // Between 48 hours and 30 days, days are truncated: 1209600 gives 14 days, and
                    // 200000 gives 2 days.
                    listOf(TextResource.FormatArg.NumeralArg(TimeUnit.SECONDS.toDays(durationSeconds)),
                           TextResource.FormatArg.ResourceArg(TextResource.Id(R.string.days_long)))
                }
            }

        }

        /**
         * The same tint is applied to every check icon in all three branches of mapState.
         */
        @JvmField
        val infoIconTint = ColorResource.Id(R.color.green_50)

    }
}
