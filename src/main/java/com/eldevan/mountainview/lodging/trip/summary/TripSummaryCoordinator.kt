/*
 * Declares the actions a trip summary screen hands off, and builds each coordinator inside its own
 * Koin scope. The companion's get first calls warmUp. warmUp opens a new tripSummary scope and
 * saves the given reservation into that scope's bean registry. Definitions resolved from the scope
 * can then inject the reservation through reservationIdQualifier. get then resolves the
 * coordinator from that same scope, passing the activity as its parameter.
 */
package com.eldevan.mountainview.lodging.trip.summary

import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.trip.guests.reservationIdQualifier
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import java.util.UUID

interface TripSummaryCoordinator {

    fun start()

    fun onOpenLodgingMap()

    fun onOpenGuestInformation()

    fun onOpenPolicies()

    fun onOpenPriceInformation()

    fun onRemoteUILinkClicked(
        remoteUILink: RemoteUILink,
        analyticsContext: AnalyticsContext
    )

    fun onVipSupport(vipSupportMenu: LodgingReservation.VipSupportMenu)

    companion object : KoinComponent {
        // Each call builds a fresh scope, so two coordinators made for the same reservation share
        // no scoped instances.
        operator fun get(
            activity: HopperCoreActivity,
            reservation: LodgingReservation
        ): TripSummaryCoordinator {
            return warmUp(reservation)
                .get(parameters = { parametersOf(activity) })
        }

        fun warmUp(reservation: LodgingReservation): Scope {
            // The random UUID gives every scope a distinct id, so warmUp can run many times
            // without reusing one.
            return GlobalContext.get().koin
                .createScope(
                    UUID.randomUUID().toString(),
                    LodgingScopes.tripSummary
                )
                .also {
                    // Registers the reservation itself as a scoped definition for this trip summary scope
                    with(it.beanRegistry) {
                        saveDefinition(
                            BeanDefinition<LodgingReservation>(
                                reservationIdQualifier,
                                it.scopeDefinition?.qualifier,
                                LodgingReservation::class
                            ).apply {
                                // The lambda returns the captured reservation, so every lookup in
                                // this scope yields that same object rather than a copy.
                                definition = { reservation }
                                kind = Kind.Scoped
                            }
                        )
                    }
                }
        }
    }
}
