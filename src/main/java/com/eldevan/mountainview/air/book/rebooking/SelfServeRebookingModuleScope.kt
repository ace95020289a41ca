/*
 * Registers the bean definitions of one Koin scope for the self-serve rebooking flow. Each entry
 * pairs a primary type with a factory object, a kind and options, and then goes through a private
 * declare helper that rejects a definition equal to one already in the scope set. Five entries are
 * Scoped, so one instance is kept per scope instance and shared by every lookup in it. The rest
 * are Factory entries, which build a new instance per request. Two entries also add secondary
 * types, so one definition can answer lookups for several types. Invoke has to run on the scope
 * set before anything is resolved from the scope, because a definition exists there only once it
 * has been added.
 */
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
 * As a Function1<ScopeSet, Unit>, the object has the same type as a ScopeSet.() -> Unit lambda, so
 * it can stand wherever such a scope-building receiver lambda is expected. Calling it fills the
 * given scope set.
 */
public object SelfServeRebookingModuleScope : Function1<ScopeSet, Unit> {
  /**
   * Every block below follows the same order: build the definition, configure it inside apply,
   * then declare it. Because declare runs last, the stored object already carries its factory,
   * kind and options.
   */
  public override fun invoke(selfServeRebookingModuleScopeScopeSet: ScopeSet) {
    // Inside apply, the bare name qualifier refers to the scope set's own qualifier. Each
    // definition receives it as its scope, so all of them belong to this one scope.
    selfServeRebookingModuleScopeScopeSet.apply {
      // The first constructor argument is the definition's own qualifier. Null means the entry is
      // looked up by its type alone, without a name.
      val shopFareAncillaryManager: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ShopFareAncillaryManager::class)
        .apply {
          definition = ShopFareAncillariesFactory
          // With Scoped, one instance is created on first request and reused by later lookups
          // within the same scope instance, unlike the Factory entries, which build a fresh object
          // each time.
          kind = Kind.Scoped
          // Every entry here sets this to false, so nothing is built when Koin starts. Each object
          // is created only when it is first resolved.
          options.isCreatedAtStart = false
          // With override false, this definition may not replace an existing one. The declare
          // helper enforces a similar rule on its own by throwing.
          options.override = false
        }
      // If an equal definition is already present, the helper throws DefinitionOverrideException,
      // so a duplicate entry in this list fails while the scope is being set up rather than later
      // at lookup.
      selfServeRebookingModuleScopeScopeSet.declare(shopFareAncillaryManager)
      val bookingCoordinator: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, BookingCoordinator::class)
        .apply {
          definition = BookingCoordinatorFactory
          // With Factory, each request for BookingCoordinator builds a new object, so two callers
          // never share a BookingCoordinator instance.
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingCoordinator)
      val searchFlightsNavigator: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, SearchFlightsNavigator::class)
        .apply {
          definition = SearchFlightsNavigatorFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(searchFlightsNavigator)
      // Both navigator entries are Factory, so each lookup receives a separate navigator.
      val bookingNavigator: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, BookingNavigator::class)
        .apply {
          definition = BookingNavigatorDefinition
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingNavigator)
      val bookingPaxErrorCoordinator: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, BookingPaxErrorCoordinator::class)
        .apply {
          // Like most entries, this one has a null qualifier. Only the six BookingSession entries
          // further down carry a named qualifier.
          definition = BookingPaxErrorCoordinatorDefinition
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingPaxErrorCoordinator)
      val shoppingCartQuoteManager: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ShoppingCartQuoteManager::class)
        .apply {
          definition = ShoppingCartQuoteManagerDefinition
          // Scoped, so every resolution within one scope instance shares the same
          // ShoppingCartQuoteManager. Switching it to Factory would give each caller its own copy.
          kind = Kind.Scoped
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shoppingCartQuoteManager)
      val chfarPriceQuoteProvider: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ChfarPriceQuoteProvider::class)
        .apply {
          // The provider type is bound to a definition object with a different name. Lookups go by
          // the declared type ChfarPriceQuoteProvider, not by the factory's name.
          definition = ChfarPriceQuoteCartProviderDefinition
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(chfarPriceQuoteProvider)
      val priceQuoteProvider: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, PriceQuoteProvider::class)
        .apply {
          definition = PriceQuoteProviderDefinition
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(priceQuoteProvider)
      val confirmationDetailsProvider: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ConfirmationDetailsProvider::class)
        .apply {
          definition = ConfirmationDetailsProviderDefinition
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(confirmationDetailsProvider)
      val purchaseProvider: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, PurchaseProvider::class)
        .apply {
          definition = PurchaseProviderFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(purchaseProvider)
      val chfarPriceQuoteManager: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ChfarPriceQuoteManager::class)
        .apply {
          // Requests for ChfarPriceQuoteManager get whatever PriceQuoteManagerFactory builds. The
          // type and the factory are paired here and nowhere else in this scope.
          definition = PriceQuoteManagerFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(chfarPriceQuoteManager)
      val confirmationDetailsManager: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ConfirmationDetailsManager::class)
        .apply {
          definition = ConfirmationDetailsManagerFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(confirmationDetailsManager)
      val chfarFulfillmentProvider: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ChfarFulfillmentProvider::class)
        .apply {
          definition = ChfarFulfillmentProviderFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(chfarFulfillmentProvider)
      val purchaseManager: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, PurchaseManager::class)
        .apply {
          // Requests for PurchaseManager are served by ChfarFulfillmentCartManagerFactory.
          definition = ChfarFulfillmentCartManagerFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(purchaseManager)
      // BookingSessionManager is declared twice, once per qualifier taken from
      // BookFlightScopeQualifiers. The qualifier is what tells the two definitions apart, so a
      // caller picks one by passing the matching qualifier.
      val bookingSessionManagerCart: BeanDefinition<Any?> =
          BeanDefinition<Any?>(BookFlightScopeQualifiers.bookingSessionManagerCart, qualifier, BookingSessionManager::class)
        .apply {
          definition = BookingSessionManagerCartFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionManagerCart)
      // The legacy counterpart of the entry above: same primary type, but a different qualifier
      // and a different factory.
      val bookingSessionManagerLegacy: BeanDefinition<Any?> =
          BeanDefinition<Any?>(BookFlightScopeQualifiers.bookingSessionManagerLegacy, qualifier, BookingSessionManager::class)
        .apply {
          definition = BookingSessionManagerLegacyFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionManagerLegacy)
      // The two session stores are the only qualified Scoped entries. Each scope instance
      // therefore keeps one cart store and one legacy store, and they are separate objects.
      val bookingSessionStoreCart: BeanDefinition<Any?> =
          BeanDefinition<Any?>(BookFlightScopeQualifiers.bookingSessionStoreCart, qualifier, BookingSessionStore::class)
        .apply {
          definition = BookingSessionStoreCartFactory
          kind = Kind.Scoped
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionStoreCart)
      val bookingSessionStoreLegacy: BeanDefinition<Any?> =
          BeanDefinition<Any?>(BookFlightScopeQualifiers.bookingSessionStoreLegacy, qualifier, BookingSessionStore::class)
        .apply {
          definition = BookingSessionStoreLegacyFactory
          kind = Kind.Scoped
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionStoreLegacy)
      // The cart and legacy clients follow the same qualifier split. Both are Factory, so each
      // lookup gets a new client.
      val bookingSessionClientCart: BeanDefinition<Any?> =
          BeanDefinition<Any?>(BookFlightScopeQualifiers.bookingSessionClientCart, qualifier, BookingSessionClient::class)
        .apply {
          definition = BookingSessionCartClientFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionClientCart)
      val bookingSessionClientLegacy: BeanDefinition<Any?> =
          BeanDefinition<Any?>(BookFlightScopeQualifiers.bookingSessionClientLegacy, qualifier, BookingSessionClient::class)
        .apply {
          definition = BookingSessionClientFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(bookingSessionClientLegacy)
      // The primary type is the concrete class ShopFunnelContextImpl and no secondary types are
      // added, so a lookup has to name that class to reach this entry.
      val shopFunnelContextImpl: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ShopFunnelContextImpl::class)
        .apply {
          definition = shopFunnelContextFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shopFunnelContextImpl)
      val fareDetailsCoordinator: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, FareDetailsCoordinator::class)
        .apply {
          definition = fareDetailsCoordinatorFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(fareDetailsCoordinator)
      val requestLoginCoordinator: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, RequestLoginCoordinator::class)
        .apply {
          definition = requestLoginCoordinatorFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(requestLoginCoordinator)
      val restartableShoppingFlowCoordinator: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, RestartableShoppingFlowCoordinator::class)
        .apply {
          // The factory is constructed with the argument 2, as are the four other parameterised
          // factories below. The definition keeps this one factory object and invokes it for every
          // instance it creates.
          definition = RestartableShoppingFlowCoordinatorFactory(2)
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(restartableShoppingFlowCoordinator)
      val flightsBackMenuCoordinator: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, FlightsBackMenuCoordinator::class)
        .apply {
          definition = FlightsBackMenuCoordinatorFactory(2)
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(flightsBackMenuCoordinator)
      val selfServeRebookingCoordinator: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, SelfServeRebookingCoordinator::class)
        .apply {
          // The factory is taken from its INSTANCE field. Because the kind is Factory, each lookup
          // still creates a new coordinator.
          definition = SelfServeRebookingCoordinatorFactory.INSTANCE
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(selfServeRebookingCoordinator)
      // Adds nine secondary types, so a lookup for any of these coordinator types resolves to this
      // definition. Because the kind is Factory, two lookups for two of these types return two
      // separate coordinator objects. The types are added after declare; this works because the
      // set holds this very object, but they must be in place before any lookup.
      selfServeRebookingCoordinator.secondaryTypes.addAll(arrayOf<KClass<*>>(TripProtectionDetailsCoordinator::class, PriceQuoteCoordinator::class, ConfirmationDetailsCoordinator::class, PurchaseCoordinator::class, ReviewBookingDetailsCoordinator::class, PaymentUpcCoordinator::class, SeatsSelectionCoordinator::class, SeatMapCoordinator::class, SeatsSelectionLoaderCoordinator::class))
      val priceFreezeEntryViewModel: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, PriceFreezeEntryViewModel::class)
        .apply {
          definition = PriceFreezeEntryViewModelFactory(2)
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(priceFreezeEntryViewModel)
      val preBookingSeatsManager: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, PreBookingSeatsManager::class)
        .apply {
          definition = ShoppingSeatsManagerFactory(2)
          // Scoped, so every lookup within one scope instance gets the same
          // PreBookingSeatsManager.
          kind = Kind.Scoped
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(preBookingSeatsManager)
      val shoppingSeatCartClient: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ShoppingSeatCartClient::class)
        .apply {
          // ShoppingSeatCartClient and ShoppingSeatsClient are distinct unqualified types, so both
          // sit in the scope as separate entries. The session entries, by contrast, share a type
          // and differ only by qualifier.
          definition = ShoppingSeatMapCartClientFactory(2)
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shoppingSeatCartClient)
      val shoppingSeatsClient: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ShoppingSeatsClient::class)
        .apply {
          definition = ShoppingSeatMapClientFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shoppingSeatsClient)
      val mapper: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, Mapper::class)
        .apply {
          // The Mapper here is the one imported from models.v2.seats. Any other class with that
          // simple name is a different primary type and is not served by this entry.
          definition = SeatMapperFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(mapper)
      val seatsTrackerImpl: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, SeatsTrackerImpl::class)
        .apply {
          definition = SeatsTrackerFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(seatsTrackerImpl)
      // Four tracker types from the seat screens map onto the single SeatsTrackerImpl definition.
      // Because the kind is Factory, each lookup through any of them gets its own tracker
      // instance.
      seatsTrackerImpl.secondaryTypes.addAll(arrayOf<KClass<*>>(SeatsSelectionActivity.Tracker::class, SeatMapActivity.Tracker::class, PostBookingSeatsSelectionLoaderFragment.Tracker::class, PostBookingSeatsPaymentActivity.Tracker::class))
      // The last three entries are unqualified Factory definitions with no secondary types. Each
      // is found only by its own type and built fresh on every lookup.
      val shoppedTripManager: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, ShoppedTripManager::class)
        .apply {
          definition = ShoppedTripManagerFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(shoppedTripManager)
      val predictionAndShopProvider: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, PredictionAndShopProvider::class)
        .apply {
          definition = PredictionAndShopProviderFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(predictionAndShopProvider)
      val postBookingShareSaverManager: BeanDefinition<Any?> =
          BeanDefinition<Any?>(null, qualifier, PostBookingShareSaverManager::class)
        .apply {
          definition = PostBookingShareSaverManagerFactory
          kind = Kind.Factory
          options.isCreatedAtStart = false
          options.override = false
        }
      selfServeRebookingModuleScopeScopeSet.declare(postBookingShareSaverManager)
      // Unit is the last expression of the apply lambda. Apply returns the scope set, and invoke's
      // block body discards it.
      Unit
    }
  }

  // Adds the definition to the scope, refusing a second definition that equals one already present.
  private fun ScopeSet.declare(definition: BeanDefinition<*>) {
    // Membership is decided by definitions.contains, which uses BeanDefinition's equals. A
    // definition counts as present when it compares equal, not only when it is the same object.
    if (definitions.contains(definition)) {
      // The message names both the rejected definition and this scope's qualifier, which shows
      // which entry clashed. Nothing is added when this throws, so the scope keeps its earlier
      // definition.
      throw DefinitionOverrideException("Can't add definition $definition for scope $qualifier as it already exists")
    }
    // This line is reached only when no equal definition exists, so this helper never puts a
    // duplicate into definitions.
    definitions.add(definition)
  }
}
