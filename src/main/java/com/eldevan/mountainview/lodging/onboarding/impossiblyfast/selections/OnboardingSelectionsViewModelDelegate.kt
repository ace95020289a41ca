/*
 * Runs an onboarding carousel that shows lodgings one at a time, and for each one the user either
 * saves it as a price watch or skips it. The inner state holds the current index, the lodging
 * list, whether a watch request is in flight and whether the last choice was positive. mapState
 * turns that state into the view state and hands the view the skip, finish and add callbacks.
 * Skipping and a successful watch both emit effects that carry goToNextItem, so the view decides
 * when to advance, and moving past the last lodging emits Dismiss.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.bracketed
import com.eldevan.databinding.strikeThroughTextValue
import com.eldevan.databinding.textValue
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingOnboardingContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.SavingsKind
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.lodging.views.price.overallHopperPrice
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.manager.NightlyPrice
import com.eldevan.mountainview.lodging.watch.model.Pricing
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.StyledText

class OnboardingSelectionsViewModelDelegate(
    private val context: LodgingOnboardingContext,
    private val lodgingWatchManager: LodgingWatchManager,
    private val logger: Logger,
    private val lodgingExperimentsManager: LodgingExperimentsManager,
) : BaseMviDelegate<
        OnboardingSelectionsViewModelDelegate.InnerState,
        OnboardingSelectionsView.State,
        OnboardingSelectionsView.Effect>() {

    data class InnerState(
        val index: Int,
        val lodgings: List<LodgingSmall>,
        val processing: Boolean,
        val positiveWatchSelection: Boolean
    )

    /**
     * Starts at index 0 and reports the first lodging as displayed, which requires
     * context.lodgings to be non-empty because first() throws on an empty list.
     */
    override val initialChange: Change<InnerState, OnboardingSelectionsView.Effect>
        get() = withEffects(
            InnerState(0, context.lodgings, false, false),
            OnboardingSelectionsView.Effect.DisplayedItem(0, context.lodgings.first(), context.travelDates)
        )


    /**
     * Reads everything from the lodging at the current index. When its prices are null, the price,
     * caption and taxes texts are Gone and the sold-out text is shown instead.
     */
    override fun mapState(innerState: InnerState): OnboardingSelectionsView.State {
        val lodging = innerState.lodgings[innerState.index]
        val savingsDetails = lodging.prices?.savings
        val carrotCashPercent = savingsDetails?.type?.firstOrNull { it == SavingsKind.CarrotCash }

        /**
         * The competitor's nightly price is struck through and shown as the former price next to
         * the current nightly price.
         */
        val competitorPriceText = lodging.prices?.savings?.competitorPrice?.nightlyPrice?.text
        val lastPrice = competitorPriceText.strikeThroughTextValue
        val lastPriceStyle = com.eldevan.mountainview.lodging.onboarding.R.style.SectionSubHeader
        val lastPriceColor =
            ColorResource.Attr(com.eldevan.mountainview.lodging.onboarding.R.attr.colorOnSurface)

        val carrotPrice = lodging.prices?.nightlyPrice?.text?.textValue ?: TextState.Gone
        val carrotPriceCaption = lodging.prices?.overallHopperPrice(context.travelDates.dayCount, false)
            ?: TextState.Gone

        // Hidden while prices are known, otherwise the lodging is shown as sold out
        val soldOut = lodging.prices?.let { TextState.Gone }
            ?: com.eldevan.mountainview.lodging.R.string.sold_out.textValue

        /**
         * Only when prices exist does this pick the wording by taxesNotIncluded, where true
         * selects the fees-included, taxes-not-included string.
         */
        val taxesAndFees = lodging.prices?.let {
            val text = if (it.taxesNotIncluded) {
                com.eldevan.mountainview.lodging.R.string.fees_incl_and_taxes_not_incl
            } else {
                com.eldevan.mountainview.lodging.R.string.taxes_and_fees_incl
            }
            text.textValue ?: TextState.Gone
        } ?: TextState.Gone

        /**
         * The shown position is one-based, so index 1 in a list of 4 lodgings gives the format
         * arguments 2 and 4.
         */
        val viewIndexCaption = com.eldevan.mountainview.lodging.onboarding.R.string.item_m_of_n.textValue(
            TextResource.FormatArg.NumeralArg(innerState.index + 1),
            TextResource.FormatArg.NumeralArg(innerState.lodgings.size))


        return OnboardingSelectionsView.State(
            viewIndexCaption,
            com.eldevan.mountainview.lodging.onboarding.R.string.would_you_stay_here.textValue,
            com.eldevan.mountainview.lodging.onboarding.R.string.save_hotels_you_like_to_monitor_prices.textValue,
            DrawableResource.Id(com.eldevan.mountainview.lodging.R.drawable.ic_loading_screen_list_view),
            lodging.imageUrls,
            lodging.name.textValue,
            lodging.starRating.textValue,
            StyledText(lastPrice, TextStyleResource.Id(lastPriceStyle)),
            carrotPrice,
            lastPriceColor,
            carrotPriceCaption,
            soldOut,
            taxesAndFees,
            lodging.highlights?.map<String, TextResource> { TextResource.Value(it) } ?: emptyList(),
            lodging.reviewSummary?.score,
            lodging.reviewSummary?.count?.toString().bracketed,
            innerState.processing,
            innerState.positiveWatchSelection,
            finish,
            onDoNotAddToFavorites,
            ::onAddToFavorites,
            ColorResource.Id(com.eldevan.mountainview.lodging.onboarding.R.color.gray_50),
        )
    }

    /**
     * Advances only while a later lodging exists. With 3 lodgings, index 1 moves to 2 and emits
     * DisplayedItem for it, while index 2 fails 2 < 2 and emits Dismiss without changing the
     * state.
     */
    private val goToNextItem: () -> Unit = dispatch {
        if (index < (lodgings.size - 1)) {
            withEffects(copy(index = index + 1),
                OnboardingSelectionsView.Effect.DisplayedItem(index + 1, context.lodgings[index + 1], context.travelDates))
        } else {
            withEffects(this, OnboardingSelectionsView.Effect.Dismiss)
        }
    }


    /**
     * Dismisses at once, whatever the current index is.
     */
    private val finish: () -> Unit = dispatch {
        withEffects(this, OnboardingSelectionsView.Effect.Dismiss)
    }

    /**
     * Clears the positive flag and leaves the advance to the view, which receives goToNextItem
     * inside the NoWatch effect.
     */
    private val onDoNotAddToFavorites: () -> Unit = dispatch {
        withEffects(copy(positiveWatchSelection = false),
            OnboardingSelectionsView.Effect.NoWatch(goToNextItem))
    }

    /**
     * Starts the watch request for the lodging at the current index and then marks the state as
     * processing. The request's outcome arrives later as a separate reducer.
     */
    private fun onAddToFavorites() = enqueue {
        addToFavorites(it.lodgings[it.index], context.travelDates)
        it.copy(processing = true).asChange()
    }

    /**
     * Each outcome of addWatch is mapped to a function of the state as it is when that function is
     * applied, not as it was when the request started. On success it clears processing, sets the
     * positive flag and emits WatchStatusChange carrying goToNextItem.
     */
    private fun addToFavorites(lodging: LodgingSmall, travelDates: TravelDates) = lodgingWatchManager
        .addWatch(travelDates, GuestsSelection.DEFAULT,
            lodging.prices?.run {
                // Pricing is attached only when the lodging has prices and a nightly price text,
                // and otherwise the watch is added with null pricing. The CarrotCash flag is true
                // when any savings kind is CarrotCash and false when savings or its types are
                // missing.
                nightlyPrice?.text?.let { text ->
                    NightlyPrice(
                        text,
                        savings?.competitorPrice?.nightlyPrice?.text,
                        savings?.competitorPrice?.totalPrice?.text,
                        totalPrice.text,
                        savings?.type?.any { it == SavingsKind.CarrotCash } ?: false,
                        taxesNotIncluded
                    )
                }
            }?.let { Pricing(it) }, lodging.id)
        .map<(InnerState) -> Change<InnerState, OnboardingSelectionsView.Effect>> {
            { innerState ->
                withEffects(innerState.copy(processing = false, positiveWatchSelection = true),
                    OnboardingSelectionsView.Effect.WatchStatusChange(lodging.id, true, WatchType.organic, goToNextItem))
            }
        }
        .onErrorReturn { exception ->
            {
                // A failure is logged and turned into a reducer, so the stream ends with a
                // WatchFailure effect instead of an error, and processing is cleared without
                // advancing.
                logger.e(WatchException("Failed to add Watch from CoverPage", exception))
                withEffects(it.copy(processing = false), OnboardingSelectionsView.Effect.WatchFailure)
            }
        }
        .let { enqueue(it) }

    /**
     * Ratings marked NOT_AVAILABLE and ratings whose toInt() gives null both hide the text. Any
     * other rating formats its star count into the HTML star string.
     */
    private val StarRating.textValue: TextState
        get() = when (this) {
            StarRating.NOT_AVAILABLE -> TextState.Gone
            else -> { toInt()?.let { stars ->
                TextState.HtmlValue(
                    com.eldevan.mountainview.lodging.R.string.star_rating_without_dot,
                    listOf(TextResource.FormatArg.NumeralArg(stars))
                )
            } ?: TextState.Gone }
        }
}
