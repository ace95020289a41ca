/*
 * One-off events from the wallet screen: close, viewed with tracking data, or an information
 * card's CTA tapped.
 */
package com.eldevan.wallet.views

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    object OnClose : Effect()
    data class OnWalletViewed(val trackingArgs: Trackable?) : Effect()
    data class OnCtaTapped(val offer: ContentModelData.Component.InformationCard): Effect()
}
