/*
 * Drives the protection purchase confirmation screen. The init block combines the manager's offers
 * and selected-offer streams, stores the plan's complete-screen content in inner state and emits
 * ScreenLoaded. mapState shows Loading until that content arrives, then Loaded with title,
 * subtitle, illustration and two tap handlers. Each tap handler emits an effect and changes no
 * state.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation

import com.eldevan.air.protection.R
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.models.usermerchandise.ProtectionCompleteScreen
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta
import io.reactivex.rxkotlin.Observables

class ProtectionConfirmationViewModelDelegate(
    userMerchManager: ProtectionUserMerchandiseManager,
    logger: Logger,
) : BaseMviDelegate<ProtectionConfirmationViewModelDelegate.InnerState, State, Effect>(),
    TextStateBuilder {

    /**
     * completeScreen stays null until the first combined emission, and mapState reads null as
     * Loading.
     */
    data class InnerState(
        val completeScreen: ProtectionCompleteScreen? = null,
    )

    init {
        /**
         * combineLatest emits only once both streams have emitted. distinctUntilChanged compares
         * the whole pair, so a change in tracking properties alone still rewrites the state and
         * emits ScreenLoaded again, even though the map discards that value.
         */
        enqueue(
            Observables.combineLatest(
                // Only offers that are present are passed on
                userMerchManager.offers
                    .filter { it.value != null }
                    .map { it.value!! },
                userMerchManager.selectedOffer.map { it.trackingProperties }
            )
                .distinctUntilChanged()
                .map { (wrappedPlan, _) ->
                    { innerState: InnerState ->
                        innerState.copy(completeScreen = wrappedPlan.completeBuyScreen)
                            .asChange()
                            .withEffects(
                                Effect.ScreenLoaded
                            )
                    }
                }.doOnError {
                    // The failure is logged wrapped in context, and doOnError still lets the error
                    // travel on down the enqueued stream.
                    Exception("Error loading confirmation screen details", it).also(logger::e)
                }
        )
    }

    val onCloseButtonTapped = dispatch {
        withEffects(
            Effect.CloseButtonTapped
        )
    }

    private val onViewInfoTapped = dispatch {
        withEffects(
            Effect.ViewInfoCtaTapped
        )
    }

    /**
     * Built once, so every Loaded state reuses this same Cta and handler.
     */
    private val viewInfoCta = Cta(
        R.string.user_merchandise_view_whats_next.textValue, onViewInfoTapped, null
    )

    /**
     * Starts from an empty InnerState, so the first mapped state is Loading.
     */
    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    override fun mapState(innerState: InnerState): State = innerState.completeScreen?.let { screen ->
        State.Loaded(screen.title.htmlValue, screen.subtitle.htmlValue, screen.illustration.getDrawableState(), onCloseButtonTapped, viewInfoCta)
    } ?: State.Loading

    override val onLinkClicked: ((String) -> Unit)?
        get() = null

}
