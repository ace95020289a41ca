/*
 * Turns protection offer data into the confirmation info screen and emits an effect when its
 * call-to-action is tapped. The init block merges the offers stream with the selected offer's
 * tracking properties and feeds each pair into the inner state as a reducer. mapState then renders
 * that inner state as Loading or Loaded, and onCtaTapped reads the same state when the tap
 * happens. The screen starts empty, so it shows Loading until both streams have emitted.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation.info

import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.models.usermerchandise.ProtectionCompleteScreen
import com.eldevan.air.views.lists.WhatsNextListItem
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.getTextValue
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta
import com.eldevan.tracking.event.Trackable

import io.reactivex.rxkotlin.Observables

class ConfirmationInfoViewModelDelegate(
    userMerchManager: ProtectionUserMerchandiseManager,
    logger: Logger
) : BaseMviDelegate<ConfirmationInfoViewModelDelegate.InnerState, State, Effect>(),
    TextStateBuilder {

    data class InnerState(
        val completeScreen: ProtectionCompleteScreen? = null,
        val trackingProperties: Trackable? = null
    )

    /**
     * Links inside the HTML text get no click handler here.
     */
    override val onLinkClicked: ((String) -> Unit)? = null

    override fun mapState(innerState: InnerState): State = when (val completeScreen = innerState.completeScreen) {
        // Stays Loading from initialChange until the first combined emission sets a screen.
        null -> State.Loading
        else -> State.Loaded(
            whatsNextTitle = completeScreen.whatsNextTitle.getHtmlValue(),
            whatsNextSubtitle = completeScreen.whatsNextSubtitle.getHtmlValue(),
            whatNextItems = completeScreen.bulletPoints.mapIndexed { index, bulletPointTitle ->
                WhatsNextListItem(
                    number = (index + 1).toString().getTextValue(),
                    text = TextState.HtmlValue(bulletPointTitle)
                )
            },
            moreInfoTitle = completeScreen.infoCard?.title.getHtmlValue(),
            moreInfoSubtitle = completeScreen.infoCard?.message.getHtmlValue(),
            cta = completeScreen.infoCard?.let { infoCard ->
                Cta(infoCard.ctaTitle.getTextValue(), onCtaTapped, null)
            }
        )
    }

    val onCtaTapped = dispatch {
        // No effect is emitted unless both the info card and its URL are present.
        completeScreen?.infoCard?.ctaUrl?.let { ctaUrl ->
            withEffects(Effect.CtaTapped(ctaUrl, trackingProperties))
        }
    }

    init {
        // combineLatest emits only after both streams have emitted at least once.
        // distinctUntilChanged drops a pair equal to the previous one.
        enqueue(
            Observables.combineLatest(
                // Only offers that carry a value are passed on
                userMerchManager.offers
                    .filter { it.value != null }
                    .map { it.value!! }
                    .map { it },
                userMerchManager.selectedOffer
                    .map { it.trackingProperties }
            ).distinctUntilChanged()
                .map { stuff ->
                    val (protectionWrapper, tracking) = stuff
                    // Reducer that replaces the screen and tracking of the current inner state
                    { innerState: InnerState ->
                        asChange(
                            innerState.copy(
                                completeScreen = protectionWrapper.completeBuyScreen,
                                trackingProperties = tracking
                            )
                        )
                    }
                }
                .doOnError {
                    // Logs the failure; doOnError does not stop the error from propagating.
                    logger.e(Exception("Error loading confirmation info screen", it))
                }
        )
    }

    override val initialChange: Change<InnerState, Effect> = asChange(InnerState())
}
