/*
 * Turns wallet details loaded from the manager into screen state and effects. The init block
 * queues one reducer built from the result. mapState gives Loading until that reducer stores the
 * wallet, then Loaded with a close callback and the converted view data. Close and CTA taps queue
 * effects the same way.
 */
package com.eldevan.wallet.views

import com.eldevan.databinding.htmlValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.views.drawableState
import com.eldevan.hopper_ui.views.itemizedinformation.ContentModelMapper
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.rxjava.onErrorComplete
import com.eldevan.wallet.WalletDetailsManager

/**
 * A Reducer takes the current inner state and returns the next one along with any effects to emit.
 */
private typealias Reducer = (WalletViewModelDelegate.InnerState) -> Change<WalletViewModelDelegate.InnerState, Effect>

class WalletViewModelDelegate(
    private val walletManager: WalletDetailsManager,
    private val logger: Logger
) : BaseMviDelegate<WalletViewModelDelegate.InnerState, State, Effect>(), ContentModelMapper {

    init {
        enqueue(
            walletManager.walletDetails
                .map<Reducer> { result ->
                    {
                        // Storing the wallet switches mapState from Loading to Loaded, and the
                        // viewed effect carries the tracking args from the same result.
                        it.copy(wallet = result.walletDetails)
                            .withEffects(Effect.OnWalletViewed(result.trackingArgs))
                    }
                }
                .doOnSuccess { walletManager.setWalletShown() }
                .onErrorComplete { logger.e(Exception("Failed to load wallet details", it)); true }
        )
    }

    // Links in the wallet texts open nothing.
    override val onLinkClicked: ((String) -> Unit)? = null

    override val initialChange
        get() = asChange(
            InnerState(
                wallet = null
            )
        )

    data class InnerState(
        val wallet: ContentModelData.WalletDetails?
    )

    // It is created once and passed into every Loaded state, so the close callback is the same
    // instance across emissions.
    private val onClose = dispatch { it.withEffects(Effect.OnClose) }

    override fun mapState(innerState: InnerState): State {
        return innerState.wallet
            ?.let { State.Loaded(onClose, it.asView) }
            ?: State.Loading
    }

    private val ContentModelData.WalletDetails.asView: WalletDetails
        get() = WalletDetails(
            screenName = screenTitle.textValue,
            title = title.htmlValue,
            description = description.htmlValue,
            walletTotalAmount = overview.totalOfferAmount.htmlValue,
            offers = offers.map { offer ->
                Offer(
                    illustration = offer.illustration.drawableState,
                    title = offer.title.htmlValue,
                    details = offer.items.toItemizedInformation(),
                    cta = Offer.PrimaryCta(
                        text = offer.primaryCTA?.component?.text.htmlValue,
                        action = ::onCtaTapped.runWith(offer)
                    )
                )
            }
        )

    private fun onCtaTapped(offer: ContentModelData.Component.InformationCard) {
        enqueue { it.withEffects(Effect.OnCtaTapped(offer)) }
    }

}
