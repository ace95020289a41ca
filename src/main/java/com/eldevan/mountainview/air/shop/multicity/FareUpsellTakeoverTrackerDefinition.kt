/*
 * Koin definition that builds an outbound-slice fare upsell takeover tracker, tied to the screen
 * of the supplied activity.
 */
package com.eldevan.mountainview.air.shop.multicity

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.models.SliceDirection
import com.eldevan.mountainview.air.shop.upselltakeover.FareUpsellTakeoverTrackerImpl
import com.eldevan.tracking.components.NamedScreen
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.definition.Definition

/**
 * The first definition parameter must be an AppCompatActivity. The screen name stays null unless
 * that activity implements NamedScreen. The same parameters are forwarded when resolving the
 * tracker.
 */
internal val FareUpsellTakeoverTrackerDefinition: Definition<Any> = {
    val activity: AppCompatActivity = it[0]
    val screenName = (activity as? NamedScreen)?.screenName
    FareUpsellTakeoverTrackerImpl(screenName, get<ForwardTrackingTracker> { it }, SliceDirection.Outbound)
}
