package com.eldevan.air.protection.offers.takeover.postbooking

import com.eldevan.air.protection.offers.PostBookingTakeoverOffersManager
import com.eldevan.air.protection.offers.PostBookingTakeoverOffersTrackingManager
import com.eldevan.air.protection.offers.models.PostBookingTakeoverOffer
import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.drawableValue
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.hopper_ui.views.toDrawableState
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.takeover.swipe.AlternativeChoice
import com.eldevan.mountainview.takeover.swipe.InfoCardItem
import com.eldevan.mountainview.takeover.swipe.OneSwipeTakeover
import com.eldevan.mountainview.takeover.swipe.PaymentMethod
import com.eldevan.mountainview.ui.TextAlignment
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.ItemizedItem
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import com.eldevan.tracking.event.Trackable

/**
 * MVI delegate that turns one post-booking takeover offer into a one-swipe takeover screen. Every
 * effect carries tracking properties built from the same offer wrapper.
 */
internal class PostBookingTakeoverViewModelDelegate(
    private val offerWrapper: PostBookingTakeoverOfferWrapper,
    postBookingTakeoverOffersManager: PostBookingTakeoverOffersManager,
    private val postBookingTakeoverOffersTrackingManager: PostBookingTakeoverOffersTrackingManager,
) : BaseMviDelegate<PostBookingTakeoverViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    data class InnerState(val offer: PostBookingTakeoverOffer)

    init {
        /**
         * Runs once per delegate instance at construction, before any state or effect is produced.
         */
        postBookingTakeoverOffersManager.incrementSeen(offerWrapper)
    }

    /**
     * Emits ButtonSwiped only when the current offer has an accept choice. The choice's own
     * tracking properties are merged over the offer-level ones.
     */
    private val onSwipeCompleted: () -> Unit = dispatch { innerState ->
        innerState.offer.acceptChoice?.let { acceptChoice ->
            withEffects(
                innerState,
                Effect.ButtonSwiped(
                    acceptChoice,
                    trackingProperties = postBookingTakeoverOffersTrackingManager.addTrackingProperties(offerWrapper) {
                        putAll(acceptChoice.trackingProperties)
                    },
                )
            )
        }
    }

    private val onDeclineTapped: () -> Unit = dispatch { innerState ->
        withEffects(
            innerState,
            Effect.DeclineTapped(
                trackingProperties = postBookingTakeoverOffersTrackingManager.addTrackingProperties(offerWrapper) {},
            ),
        )
    }

    /**
     * Built once and reused by every mapped State, so it never reflects later choice taps.
     */
    private val offerTrackingProperties: Trackable =
        postBookingTakeoverOffersTrackingManager.addTrackingProperties(offerWrapper) {}

    override val initialChange: Change<InnerState, Effect> = offerWrapper.offer.let { response ->
        // Without an explicit accept choice, use the one of the preselected alternative
        val acceptChoice = response.acceptChoice
            ?: response.alternativeChoices?.firstOrNull { it.isPreselected }?.acceptChoice
        // The resolved accept choice is stored in the state so that the swipe button, info items
        // and the swipe handler all read the same value.
        InnerState(
            response.copy(acceptChoice = acceptChoice)
        ).asChange()
            .withEffects(
                Effect.OfferViewed(postBookingTakeoverOffersTrackingManager.addTrackingProperties(offerWrapper) {})
            )
    }

    override val onLinkClicked: (link: String) -> Unit = { onLinkTapped(it) }

    private fun onLinkTapped(link: String) {
        enqueue(LinkTappedChange(this, link))
    }

    private fun onChoiceTapped(alternativeChoice: PostBookingTakeoverOffer.AlternativeChoice) {
        enqueue(ChoiceTappedChange(this, alternativeChoice))
    }

    override fun mapState(innerState: InnerState): State {
        val offer = innerState.offer
        val alternativeChoices = offer.alternativeChoices
        return State.Loaded(
            takeover = OneSwipeTakeover(
                illustration = offer.illustration.getDrawableState(),
                textAlignment = when (offer.textAlignment) {
                    // Unknown and missing alignments fall back to leading.
                    PostBookingTakeoverOffer.TextAlignment.Leading,
                    PostBookingTakeoverOffer.TextAlignment.Unknown,
                    null -> TextAlignment.LEADING
                    PostBookingTakeoverOffer.TextAlignment.Trailing -> TextAlignment.TRAILING
                    PostBookingTakeoverOffer.TextAlignment.Centered -> TextAlignment.CENTERED
                },
                title = getHtmlValue(offer.title),
                message = getHtmlValue(offer.message),
                messages = offer.messageList.orEmpty()
                    .map { item ->
                        ItemizedItem(
                            icon = item.icon.toDrawableState(null),
                            title = getHtmlValue(item.message),
                        )
                    }.takeIf { it.isNotEmpty() },
                alternativeChoices = alternativeChoices.orEmpty()
                    .mapNotNull { alternativeChoice ->
                        val infoRows = alternativeChoice.acceptChoice.infoRows
                        // Choices without info rows are dropped from the list. They still count as
                        // alternatives for the infoItems check below, because that check reads the
                        // raw list.
                        if (infoRows.isNullOrEmpty()) return@mapNotNull null
                        AlternativeChoice(
                            badge = alternativeChoice.badge.getTextValue(),
                            topRowTitle = infoText(0, infoRows),
                            topRowSubTitle = infoSubText(0, infoRows),
                            bottomRowTitle = infoText(1, infoRows),
                            bottomRowSubTitle = infoSubText(1, infoRows),
                            isSelected = alternativeChoice.isPreselected,
                            onClick = ::onChoiceTapped.runWith(alternativeChoice),
                        )
                    }.takeIf { it.isNotEmpty() },
                standaloneInfoCardItems = if (alternativeChoices.isNullOrEmpty()) {
                    // Info cards appear only when there are no alternative choices, because
                    // otherwise the rows are shown inside each choice. An empty row list yields
                    // null, not an empty list.
                    offer.acceptChoice?.infoRows.takeIf { !it.isNullOrEmpty() }
                        ?.map {
                            InfoCardItem(
                                title = getHtmlValue(it.title),
                                subtitle = getHtmlValue(it.subtitle),
                            )
                        }
                } else {
                    null
                },
                paymentMethod = getPaymentMethod(offer),
                swipeButtonState = offer.acceptChoice?.let {
                    SwipeButton.State(
                        text = it.title.getTextValue(),
                        subtext = it.subtitle.getTextValue(),
                        drawable = DrawableState.Value(id = R.drawable.ic_system_lock_solid),
                        onSwipeCompleted = onSwipeCompleted
                    )
                } ?: SwipeButton.State.Gone,
                declineCta = Cta(
                    text = offer.declineChoice.title.getTextValue(),
                    onClick = onDeclineTapped,
                    null,
                )
            ),
            trackingProperties = offerTrackingProperties
        )
    }

    private fun getPaymentMethod(offer: PostBookingTakeoverOffer): PaymentMethod {
        // The match is exact and case-sensitive. Any other card type string gets the generic card
        // icon.
        val resource = when (offer.paymentMethod.cardType) {
            "visa" -> R.drawable.visa
            "master" -> R.drawable.master_card
            "american_express" -> R.drawable.american_express
            "discover" -> R.drawable.discover
            "diners_club" -> R.drawable.diners_club
            else -> R.drawable.generic_card
        }

        return PaymentMethod(
            paymentIcon = resource.drawableValue(),
            paymentText = offer.paymentText.getTextValue(),
        )
    }

    override fun getHtmlValue(sequence: CharSequence?): TextState = super.getHtmlValue(sequence)

    private companion object {
        // getOrNull plus orEmpty turns an out-of-range index into empty HTML text.
        private fun infoText(index: Int, list: List<PostBookingTakeoverOffer.AcceptChoice.InfoRow>): TextState.HtmlValue =
            TextState.HtmlValue(list.getOrNull(index)?.title.orEmpty())

        private fun infoSubText(index: Int, list: List<PostBookingTakeoverOffer.AcceptChoice.InfoRow>): TextState.HtmlValue =
            TextState.HtmlValue(list.getOrNull(index)?.subtitle.orEmpty())
    }
}
