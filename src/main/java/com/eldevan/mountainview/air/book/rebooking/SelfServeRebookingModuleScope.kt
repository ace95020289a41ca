package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.book.BookingPaxErrorCoordinator
import com.eldevan.air.book.BookingSessionClient
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.BookingSessionStore
import com.eldevan.air.pricefreeze.entryPoint.PriceFreezeEntryViewModel
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.search.FlightsBackMenuCoordinator
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.seats.map.SeatMapCoordinator
import com.eldevan.air.share.PostBookingShareSaverManager
import com.eldevan.mountainview.air.book.BookFlightScopeQualifiers
import com.eldevan.mountainview.air.book.BookingCoordinator
import com.eldevan.mountainview.air.book.BookingNavigator
import com.eldevan.mountainview.air.book.ReviewBookingDetailsCoordinator
import com.eldevan.mountainview.air.book.steps.ChfarFulfillmentProvider
import com.eldevan.mountainview.air.book.steps.ChfarPriceQuoteManager
import com.eldevan.mountainview.air.book.steps.ChfarPriceQuoteProvider
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsManager
import com.eldevan.mountainview.air.book.steps.ConfirmationDetailsProvider
import com.eldevan.mountainview.air.book.steps.PriceQuoteProvider
import com.eldevan.mountainview.air.book.steps.PurchaseManager
import com.eldevan.mountainview.air.book.steps.PurchaseProvider
import com.eldevan.mountainview.air.book.steps.ShoppingCartQuoteManager
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsCoordinator
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseCoordinator
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCoordinator
import com.eldevan.mountainview.air.book.steps.seats.PreBookingSeatsManager
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionLoaderCoordinator
import com.eldevan.mountainview.air.book.steps.seats.SeatsTrackerImpl
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatCartClient
import com.eldevan.mountainview.air.book.steps.seats.ShoppingSeatsClient
import com.eldevan.mountainview.air.book.steps.seats.map.SeatMapActivity
import com.eldevan.mountainview.air.book.steps.seats.selection.SeatsSelectionActivity
import com.eldevan.mountainview.air.protection.offers.info.TripProtectionDetailsCoordinator
import com.eldevan.mountainview.air.selfserve.seats.loader.PostBookingSeatsSelectionLoaderFragment
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivity
import com.eldevan.mountainview.booking.paymentupc.PaymentUpcCoordinator
import com.eldevan.mountainview.flight.search.FareDetailsCoordinator
import com.eldevan.mountainview.flight.search.RequestLoginCoordinator
import com.eldevan.mountainview.flight.search.RestartableShoppingFlowCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.context.ShopFunnelContextImpl
import com.eldevan.mountainview.models.v2.seats.Mapper

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionOverrideException
import org.koin.dsl.ScopeSet

/**
 * Registers the self-serve rebooking definitions into the scope set it is handed. Because it is a
 * Function1<ScopeSet, Unit>, it can be passed wherever a scope-set lambda is expected. Each
 * declaration follows the same pattern: build a BeanDefinition bound to this scope's qualifier,
 * set its factory, kind and options, then add it through declare.
 */
public object SelfServeRebookingModuleScope : Function1<ScopeSet, Unit> {
  public override fun invoke(selfServeRebookingModuleScopeScopeSet: ScopeSet) {
    selfServeRebookingModuleScopeScopeSet.apply {
      // Scoped: the first resolve within a scope instance creates the object, and later resolves
      // in that scope reuse it until the scope closes. The first constructor argument is null, so
      // it is looked up by type alone. The second ties the definition to this scope set's
      // qualifier.
      val shopFareAncillaryManager: BeanDefinition<ShopFareAncillaryManager> =
          BeanDefinition<ShopFareAncillaryManager>(null, qualifier, ShopFareAncillaryManager::class)
        .apply {
          definition = SelfServeRebookingDefinition1
          kind = Kind.Scoped
          // Not built when the scope opens; the first resolve creates it.
          options.isCreatedAtStart = false
          // Overriding is off. A second equal definition in this scope fails at declare rather
          // than replacing this one.
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shopFareAncillaryManager)
      // Factory: every resolve builds a new BookingCoordinator, and no state is kept between
      // requests.
      val bookingCoordinator: BeanDefinition<BookingCoordinator> =
          BeanDefinition<BookingCoordinator>(null, qualifier, BookingCoordinator::class)
        .apply {
          definition = SelfServeRebookingDefinition2
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingCoordinator)
      val searchFlightsNavigator: BeanDefinition<SearchFlightsNavigator> =
          BeanDefinition<SearchFlightsNavigator>(null, qualifier, SearchFlightsNavigator::class)
        .apply {
          definition = SelfServeRebookingDefinition3
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(searchFlightsNavigator)
      val bookingNavigator: BeanDefinition<BookingNavigator> =
          BeanDefinition<BookingNavigator>(null, qualifier, BookingNavigator::class)
        .apply {
          definition = SelfServeRebookingDefinition4
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingNavigator)
      val bookingPaxErrorCoordinator: BeanDefinition<BookingPaxErrorCoordinator> =
          BeanDefinition<BookingPaxErrorCoordinator>(null, qualifier, BookingPaxErrorCoordinator::class)
        .apply {
          definition = SelfServeRebookingDefinition5
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingPaxErrorCoordinator)
      // Scoped, like the fare ancillary manager. All factories resolved in one scope instance
      // share a single quote manager.
      val shoppingCartQuoteManager: BeanDefinition<ShoppingCartQuoteManager> =
          BeanDefinition<ShoppingCartQuoteManager>(null, qualifier, ShoppingCartQuoteManager::class)
        .apply {
          definition = SelfServeRebookingDefinition6
          kind = Kind.Scoped
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shoppingCartQuoteManager)
      val chfarPriceQuoteProvider: BeanDefinition<ChfarPriceQuoteProvider> =
          BeanDefinition<ChfarPriceQuoteProvider>(null, qualifier, ChfarPriceQuoteProvider::class)
        .apply {
          definition = SelfServeRebookingDefinition7
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(chfarPriceQuoteProvider)
      val priceQuoteProvider: BeanDefinition<PriceQuoteProvider> =
          BeanDefinition<PriceQuoteProvider>(null, qualifier, PriceQuoteProvider::class)
        .apply {
          definition = SelfServeRebookingDefinition8
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(priceQuoteProvider)
      val confirmationDetailsProvider: BeanDefinition<ConfirmationDetailsProvider> =
          BeanDefinition<ConfirmationDetailsProvider>(null, qualifier, ConfirmationDetailsProvider::class)
        .apply {
          definition = SelfServeRebookingDefinition9
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(confirmationDetailsProvider)
      val purchaseProvider: BeanDefinition<PurchaseProvider> =
          BeanDefinition<PurchaseProvider>(null, qualifier, PurchaseProvider::class)
        .apply {
          definition = SelfServeRebookingDefinition10
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(purchaseProvider)
      val chfarPriceQuoteManager: BeanDefinition<ChfarPriceQuoteManager> =
          BeanDefinition<ChfarPriceQuoteManager>(null, qualifier, ChfarPriceQuoteManager::class)
        .apply {
          definition = SelfServeRebookingDefinition11
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(chfarPriceQuoteManager)
      val confirmationDetailsManager: BeanDefinition<ConfirmationDetailsManager> =
          BeanDefinition<ConfirmationDetailsManager>(null, qualifier, ConfirmationDetailsManager::class)
        .apply {
          definition = SelfServeRebookingDefinition12
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(confirmationDetailsManager)
      val chfarFulfillmentProvider: BeanDefinition<ChfarFulfillmentProvider> =
          BeanDefinition<ChfarFulfillmentProvider>(null, qualifier, ChfarFulfillmentProvider::class)
        .apply {
          definition = SelfServeRebookingDefinition13
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(chfarFulfillmentProvider)
      val purchaseManager: BeanDefinition<PurchaseManager> =
          BeanDefinition<PurchaseManager>(null, qualifier, PurchaseManager::class)
        .apply {
          definition = SelfServeRebookingDefinition14
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(purchaseManager)
      // BookingSessionManager is declared twice, once for cart and once for legacy. Only the
      // qualifier tells them apart, so a caller must name one of these qualifiers to get either
      // one. Dropping or reusing a qualifier would make the pair collide in declare.
      val bookingSessionManagerCart: BeanDefinition<BookingSessionManager<*>> =
          BeanDefinition<BookingSessionManager<*>>(BookFlightScopeQualifiers.bookingSessionManagerCart, qualifier, BookingSessionManager::class)
        .apply {
          definition = SelfServeRebookingDefinition15
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionManagerCart)
      // Legacy counterpart of the cart manager above. It has the same type and is kept apart only
      // by its qualifier.
      val bookingSessionManagerLegacy: BeanDefinition<BookingSessionManager<*>> =
          BeanDefinition<BookingSessionManager<*>>(BookFlightScopeQualifiers.bookingSessionManagerLegacy, qualifier, BookingSessionManager::class)
        .apply {
          definition = SelfServeRebookingDefinition16
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionManagerLegacy)
      // Scoped, so one cart session store lives for the life of a scope instance. Every factory
      // resolved in that scope sees the same store. Changing this to Factory would give each
      // dependent its own empty store.
      val bookingSessionStoreCart: BeanDefinition<BookingSessionStore<*>> =
          BeanDefinition<BookingSessionStore<*>>(BookFlightScopeQualifiers.bookingSessionStoreCart, qualifier, BookingSessionStore::class)
        .apply {
          definition = SelfServeRebookingDefinition17
          kind = Kind.Scoped
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionStoreCart)
      // Legacy store, scoped for the same reason as the cart store and kept separate from it by
      // qualifier. The cart and legacy stores are two distinct objects even within one scope.
      val bookingSessionStoreLegacy: BeanDefinition<BookingSessionStore<*>> =
          BeanDefinition<BookingSessionStore<*>>(BookFlightScopeQualifiers.bookingSessionStoreLegacy, qualifier, BookingSessionStore::class)
        .apply {
          definition = SelfServeRebookingDefinition18
          kind = Kind.Scoped
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionStoreLegacy)
      // Cart client, resolved fresh on each request. Its qualifier pairs it with the cart store
      // and manager.
      val bookingSessionClientCart: BeanDefinition<BookingSessionClient> =
          BeanDefinition<BookingSessionClient>(BookFlightScopeQualifiers.bookingSessionClientCart, qualifier, BookingSessionClient::class)
        .apply {
          definition = SelfServeRebookingDefinition19
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionClientCart)
      // Legacy client, paired by qualifier with the legacy store and manager.
      val bookingSessionClientLegacy: BeanDefinition<BookingSessionClient> =
          BeanDefinition<BookingSessionClient>(BookFlightScopeQualifiers.bookingSessionClientLegacy, qualifier, BookingSessionClient::class)
        .apply {
          definition = SelfServeRebookingDefinition20
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionClientLegacy)
      val shopFunnelContextImpl: BeanDefinition<ShopFunnelContextImpl> =
          BeanDefinition<ShopFunnelContextImpl>(null, qualifier, ShopFunnelContextImpl::class)
        .apply {
          definition = SelfServeRebookingDefinition21
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shopFunnelContextImpl)
      val fareDetailsCoordinator: BeanDefinition<FareDetailsCoordinator> =
          BeanDefinition<FareDetailsCoordinator>(null, qualifier, FareDetailsCoordinator::class)
        .apply {
          definition = SelfServeRebookingDefinition22
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(fareDetailsCoordinator)
      val requestLoginCoordinator: BeanDefinition<RequestLoginCoordinator> =
          BeanDefinition<RequestLoginCoordinator>(null, qualifier, RequestLoginCoordinator::class)
        .apply {
          definition = SelfServeRebookingDefinition23
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(requestLoginCoordinator)
      val restartableShoppingFlowCoordinator: BeanDefinition<RestartableShoppingFlowCoordinator> =
          BeanDefinition<RestartableShoppingFlowCoordinator>(null, qualifier, RestartableShoppingFlowCoordinator::class)
        .apply {
          definition = SelfServeRebookingDefinition24
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(restartableShoppingFlowCoordinator)
      val flightsBackMenuCoordinator: BeanDefinition<FlightsBackMenuCoordinator> =
          BeanDefinition<FlightsBackMenuCoordinator>(null, qualifier, FlightsBackMenuCoordinator::class)
        .apply {
          definition = SelfServeRebookingDefinition25
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(flightsBackMenuCoordinator)
      // Declared before its secondary types are added on the next line. The secondary types are
      // attached to this same definition object.
      val selfServeRebookingCoordinator: BeanDefinition<SelfServeRebookingCoordinator> =
          BeanDefinition<SelfServeRebookingCoordinator>(null, qualifier, SelfServeRebookingCoordinator::class)
        .apply {
          definition = SelfServeRebookingDefinition26
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(selfServeRebookingCoordinator)
      // SelfServeRebookingCoordinator can also be resolved as any of these nine coordinator types.
      // Because its kind is Factory, every lookup under any of these types builds a new
      // coordinator. Two screens asking for, say, PriceQuoteCoordinator and PurchaseCoordinator
      // get separate objects, not one shared coordinator.
      selfServeRebookingCoordinator.secondaryTypes.addAll(arrayOf<KClass<*>>(TripProtectionDetailsCoordinator::class, PriceQuoteCoordinator::class, ConfirmationDetailsCoordinator::class, PurchaseCoordinator::class, ReviewBookingDetailsCoordinator::class, PaymentUpcCoordinator::class, SeatsSelectionCoordinator::class, SeatMapCoordinator::class, SeatsSelectionLoaderCoordinator::class))
      val priceFreezeEntryViewModel: BeanDefinition<PriceFreezeEntryViewModel> =
          BeanDefinition<PriceFreezeEntryViewModel>(null, qualifier, PriceFreezeEntryViewModel::class)
        .apply {
          definition = SelfServeRebookingDefinition27
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(priceFreezeEntryViewModel)
      // Scoped, so the seats chosen through this manager stay in one object for the scope's
      // lifetime. A Factory here would hand each screen a separate manager.
      val preBookingSeatsManager: BeanDefinition<PreBookingSeatsManager> =
          BeanDefinition<PreBookingSeatsManager>(null, qualifier, PreBookingSeatsManager::class)
        .apply {
          definition = SelfServeRebookingDefinition28
          kind = Kind.Scoped
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(preBookingSeatsManager)
      val shoppingSeatCartClient: BeanDefinition<ShoppingSeatCartClient> =
          BeanDefinition<ShoppingSeatCartClient>(null, qualifier, ShoppingSeatCartClient::class)
        .apply {
          definition = SelfServeRebookingDefinition29
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shoppingSeatCartClient)
      val shoppingSeatsClient: BeanDefinition<ShoppingSeatsClient> =
          BeanDefinition<ShoppingSeatsClient>(null, qualifier, ShoppingSeatsClient::class)
        .apply {
          definition = SelfServeRebookingDefinition30
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shoppingSeatsClient)
      // This Mapper is the one from models.v2.seats, registered by type with no qualifier. Any
      // other Mapper class is a separate type and does not collide with it.
      val mapper: BeanDefinition<Mapper> =
          BeanDefinition<Mapper>(null, qualifier, Mapper::class)
        .apply {
          definition = SelfServeRebookingDefinition31
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(mapper)
      // Declared under its concrete class. The Tracker interfaces it also serves are added just
      // below.
      val seatsTrackerImpl: BeanDefinition<SeatsTrackerImpl> =
          BeanDefinition<SeatsTrackerImpl>(null, qualifier, SeatsTrackerImpl::class)
        .apply {
          definition = SelfServeRebookingDefinition32
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(seatsTrackerImpl)
      // SeatsTrackerImpl answers requests for each of these four Tracker types. Being a Factory,
      // each request gets its own instance.
      seatsTrackerImpl.secondaryTypes.addAll(arrayOf<KClass<*>>(SeatsSelectionActivity.Tracker::class, SeatMapActivity.Tracker::class, PostBookingSeatsSelectionLoaderFragment.Tracker::class, PostBookingSeatsPaymentActivity.Tracker::class))
      val shoppedTripManager: BeanDefinition<ShoppedTripManager> =
          BeanDefinition<ShoppedTripManager>(null, qualifier, ShoppedTripManager::class)
        .apply {
          definition = SelfServeRebookingDefinition33
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shoppedTripManager)
      val predictionAndShopProvider: BeanDefinition<PredictionAndShopProvider> =
          BeanDefinition<PredictionAndShopProvider>(null, qualifier, PredictionAndShopProvider::class)
        .apply {
          definition = SelfServeRebookingDefinition34
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(predictionAndShopProvider)
      val postBookingShareSaverManager: BeanDefinition<PostBookingShareSaverManager> =
          BeanDefinition<PostBookingShareSaverManager>(null, qualifier, PostBookingShareSaverManager::class)
        .apply {
          definition = SelfServeRebookingDefinition35
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(postBookingShareSaverManager)
      Unit
    }
  }

  // Adds the definition to the scope, refusing a second definition that equals one already present.
  private fun ScopeSet.declare(definition: BeanDefinition<*>) {
    // Duplicates are judged by BeanDefinition's own equality, not by name. Two definitions of the
    // same primary type in this scope therefore need distinct qualifiers, or the second one throws
    // here while the module is loading.
    if (definitions.contains(definition)) {
      throw DefinitionOverrideException("Can't add definition $definition for scope $qualifier as it already exists")
    }
    // Only reached when no equal definition exists, so the scope never holds two equal entries.
    definitions.add(definition)
  }
}
