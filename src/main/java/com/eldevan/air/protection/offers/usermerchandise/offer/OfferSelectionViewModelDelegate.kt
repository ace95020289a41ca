/*
 * Turns the protection offers published by the user-merchandise manager into a screen state made
 * of offer cards, a selected offer and a call-to-action. The init block subscribes to the
 * manager's offers stream and keeps only emissions that carry protection offers. Each kept
 * emission becomes a change that replaces the inner state and emits OffersViewed. mapState
 * rebuilds the Loaded state from InnerState every time. Taps on offers, info icons, links and the
 * CTA are queued as changes or effects against the latest inner state.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer

import com.eldevan.air.protection.R
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.models.usermerchandise.BookingProtectionType
import com.eldevan.air.protection.offers.models.usermerchandise.MarketplaceOffer
import com.eldevan.air.protection.offers.models.usermerchandise.ScreenHeaders
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.getTextValue
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.hopper_ui.views.toDrawableState
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.ItemizedItem
import com.eldevan.tracking.event.Trackable

internal class OfferSelectionViewModelDelegate(
    userMerchManager: ProtectionUserMerchandiseManager,
    logger: Logger
) : BaseMviDelegate<OfferSelectionViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    /**
     * Cards are matched to the selection by offerId rather than by object equality. A newly
     * emitted list therefore still marks the previously chosen offer when its id is present, and
     * selectedOffer itself is always rendered with isSelected true.
     */
    override fun mapState(innerState: InnerState): State {
        val screenHeaders = innerState.offerScreen
        return State.Loaded(
            headerTitle = getHtmlValue(screenHeaders?.headerTitle),
            headerSubtitle = getHtmlValue(screenHeaders?.headerSubtitle),
            offers = innerState.offers.map { it.toOfferCard(it.offerId == innerState.selectedOffer?.offerId) },
            selectedOffer = innerState.selectedOffer?.toOfferCard(true),
            cta = Cta(innerState.ctaText, onCtaTapped, null)
        )
    }

    /**
     * Holds raw offer data, and all view text is derived from it in mapState. By default there are
     * no headers and no offers, the CTA text is Gone and nothing is selected.
     */
    data class InnerState(
        val offerScreen: ScreenHeaders? = null,
        val offers: List<MarketplaceOffer> = listOf(),
        val ctaText: TextState = TextState.Gone,
        val selectedOffer: MarketplaceOffer? = null,
        val trackingProperties: Trackable? = null
    )

    /**
     * Until the first offers emission arrives, this yields Loaded with an empty offer list and a
     * CTA whose text is hidden.
     */
    override val initialChange = asChange(InnerState())

    init {
        /**
         * distinctUntilChanged drops repeated identical emissions, so they neither rebuild the
         * state nor fire OffersViewed again. Each emission that survives becomes a function from
         * the previous state to a change.
         */
        val displayOffers = userMerchManager.offers
            .distinctUntilChanged()
            .filter { it.value != null }
            .map { it.value!! }.map { it }
            .filter { it.protectionOffers != null }
            .map { it.protectionOffers!! }
            .map { offers ->
                { previous: InnerState ->
                    val offerScreen = offers.offerScreen
                    val marketplaceOffers = offers.offers
                    // The CTA label follows the booking type: UPCOMING gets the view-flights
                    // string and EXTERNAL gets the view-cart string.
                    val cta = when (offers.type) {
                        BookingProtectionType.UPCOMING -> R.string.user_merchandise_view_flights
                        BookingProtectionType.EXTERNAL -> R.string.user_merchandise_view_cart
                    }.getTextValue()
                    // With several offers the previous choice is kept; a single offer is selected up front
                    val selected = if (offers.offers.size > 1) previous.selectedOffer else offers.offers.firstOrNull()
                    // The whole state is rebuilt rather than copied, so the selection is the only
                    // value carried over from previous. With zero offers, firstOrNull yields null
                    // and nothing is selected.
                    asChange(
                        InnerState(
                            offerScreen = offerScreen,
                            offers = marketplaceOffers,
                            ctaText = cta,
                            selectedOffer = selected,
                            trackingProperties = offers.trackingProperties
                        )
                    ).withEffects(
                        Effect.OffersViewed(offers.offerScreen.screenTitle, offers.trackingProperties)
                    )
                }
            }.doOnError {
                // Logs the upstream failure, wrapped in an Exception with a fixed message.
                logger.e(Exception("Error loading User Merchandising offers", it))
            }
        /**
         * Hands the stream of state-to-change functions to the base delegate, which applies each
         * one to the current state.
         */
        enqueue(displayOffers)
    }

    /**
     * When no offer is selected the lambda returns null, so CtaTapped is emitted only once an
     * offer has been chosen.
     */
    private val onCtaTapped = dispatch { previous ->
        previous.selectedOffer?.let {
            previous.withEffects(
                Effect.CtaTapped(it)
            )
        }
    }

    /**
     * Links clicked inside HTML text are routed to onLinkTapped.
     */
    override val onLinkClicked: (String) -> Unit = ::onLinkTapped

    /**
     * A missing provider hides the provider text, a missing messageList gives no benefits, and a
     * missing infoScreenWithIcon gives no info icon.
     */
    private fun MarketplaceOffer.toOfferCard(isSelected: Boolean): ProtectionOfferCard {
        val header = Header(
            illustration = productThumbnail.getDrawableState(),
            title = getHtmlValue(productName),
            info = infoScreenWithIcon?.let {
                Info(it.entryIcon.toDrawableState(null), ::onInfoTapped.runWith(it.infoScreen))
            }
        )
        return ProtectionOfferCard(
            header = header,
            provider = provider?.let { TextState.HtmlValue(it) } ?: TextState.Gone,
            benefits = messageList?.map { ItemizedItem(it.icon.toDrawableState(null), getHtmlValue(it.message)) } ?: listOf(),
            moreDetails = getHtmlValue(moreDetails),
            choiceTitle = getHtmlValue(choice.title),
            choiceSubtitle = getHtmlValue(choice.subtitle),
            isSelected = isSelected,
            onOfferSelected = ::onOfferSelected.runWith(this)
        )
    }

    /**
     * Emits OfferInfoTapped with the offer's info screen and leaves the state unchanged.
     */
    private fun onInfoTapped(screen: InfoScreen) {
        enqueue {
            it.withEffects(
                Effect.OfferInfoTapped(screen)
            )
        }
    }

    /**
     * Both effects take trackingProperties from the state as it stands when the tap is processed.
     */
    private fun onLinkTapped(link: String) {
        enqueue {
            // A bare "#" link stands for the learn-more action
            if (link == "#")
                it.withEffects(
                    Effect.LearnMoreTapped(it.trackingProperties)
                )
            else
                it.withEffects(
                    Effect.ViewDetailsTapped(link, it.trackingProperties)
                )
        }
    }

    /**
     * Replaces the selection, and mapState then marks the card by offerId. For example, tapping B
     * among offers A and B sets isSelected only on B.
     */
    private fun onOfferSelected(offer: MarketplaceOffer) {
        enqueue {
            asChange(it.copy(selectedOffer = offer))
        }
    }
}
