/*
 * Builds the booking coordinator from a Koin scope, resolving its ten dependencies in the order
 * its constructor takes them. Each of the first eight lookups wraps the incoming definition
 * parameters in its own holder, so every nested definition receives the same values the
 * coordinator was requested with. The cache manager and protection offers manager are looked up
 * with no forwarded parameters. If any lookup cannot be resolved, Koin throws and no coordinator
 * is built.
 */
package com.eldevan.mountainview.koin

import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.lodging.PhoneDialer
import com.eldevan.mountainview.lodging.booking.BookingCoordinatorImpl
import com.eldevan.mountainview.lodging.booking.BookingLodgingNavigator
import com.eldevan.mountainview.lodging.booking.LodgingCacheManager
import com.eldevan.mountainview.lodging.booking.LodgingProtectionOffersManager
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.booking.BookingManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin definition, taking a scope and parameters and returning the instance.
 */
object BookingCoordinatorFactory : Function2<Scope, DefinitionParameters, BookingCoordinatorImpl> {
    override fun invoke(scope: Scope, it: DefinitionParameters): BookingCoordinatorImpl {
        // Arguments are positional, so a constructor change needs a matching change here.
        return BookingCoordinatorImpl(
                scope.get<BookingLodgingNavigator>(parameters = BookingLodgingNavigatorParameters(it)),
scope.get<LodgingExperimentsManager>(parameters = LodgingExperimentsManagerParameters(it)),
scope.get<LoaderCoordinator>(parameters = LoaderCoordinatorParameters(it)),
scope.get<BookingHotelContext>(parameters = BookingHotelContextParameters(it)),
scope.get<PhoneDialer>(parameters = PhoneDialerParameters(it)),
scope.get<SelectedLodgingOpaqueShopRequestManager>(parameters = SelectedLodgingOpaqueShopRequestManagerParameters(it)),
scope.get<BookingManager>(parameters = BookingManagerParameters(it)),
scope.get<LodgingTrackingStore>(parameters = LodgingTrackingStoreParameters(it)),
scope.get<LodgingCacheManager>(), scope.get<LodgingProtectionOffersManager>()
        )
    }
}
