/*
 * Collects the app's core Koin modules into one list and registers them with a single modules()
 * call. It is a lambda with a KoinApplication receiver, so nothing is registered until it is
 * invoked on one. Only the logger entry is built here, by wrapping the declaration from
 * loggerModule(useCrashlytics = true) in module(). Every other entry is an existing module value.
 * Koin looks definitions up when they are requested, so the list does not need to follow
 * dependency order.
 */
package com.eldevan.mountainview.koin.starter

import com.eldevan.autocomplete.api.autocompleteModule
import com.eldevan.autocomplete.storage.autocompleteStorageModule
import com.eldevan.debug.hopperDebugModeModule
import com.eldevan.globalattribution.buAttributionModule
import com.eldevan.globalattribution.rum.buAttributionRUMModule
import com.eldevan.instrumentation.instrumentationModule
import com.eldevan.logger.loggerModule
import com.eldevan.mountainview.api.networkModule
import com.eldevan.mountainview.booking.paymentmethods.paymentMethodsModule
import com.eldevan.mountainview.browser.browserModule
import com.eldevan.mountainview.experiments.experimentsModule
import com.eldevan.mountainview.experiments.userExperimentsModule
import com.eldevan.mountainview.helpers.loader.commonLoaderModule
import com.eldevan.mountainview.hoppertrees.hopperTreesModule
import com.eldevan.mountainview.koin.calendarModule
import com.eldevan.mountainview.koin.coreModule
import com.eldevan.mountainview.koin.lodgingModule
import com.eldevan.mountainview.koin.netModule
import com.eldevan.mountainview.koin.starter.sso.ssoModules
import com.eldevan.mountainview.loadingscreen.loadingModule
import com.eldevan.mountainview.locale.localeModule
import com.eldevan.mountainview.locale.localeWriterModule
import com.eldevan.mountainview.monitoring.firebaseModule
import com.eldevan.mountainview.payment.commonPaymentModule
import com.eldevan.mountainview.phone.phoneModule
import com.eldevan.mountainview.tracking.trackingModule
import com.eldevan.mountainview.user.registration.onestep.signUpActivityModule
import com.eldevan.mountainview.user.userModule
import com.eldevan.mountainview.webapp.webAppModule
import com.eldevan.navigation.navigationModule
import com.eldevan.payment.cvv.viewmodel.cvvEntryModule
import com.eldevan.payments.api.paymentsApiModule
import com.eldevan.payments.paymentsModule
import com.eldevan.payments.view.paymentsViewModule
import com.eldevan.priceFreeze.crossDomain.CrossDomainPriceFreezeModule
import com.eldevan.share_views.commonShareViewsModule
import com.eldevan.tracking.forward.trackingForwardModule
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * Its type matches the app declaration that startKoin accepts, so it can be passed there directly
 * or called inside a koinApplication block.
 */
val coreModules: KoinApplication.() -> Unit = {
    modules(
        buildList {
            // buildList infers its element type from these calls, and modules() needs Module
            // elements, so each add() here must receive one module and not a list.
            add(firebaseModule)
            // The Crashlytics handler takes firebaseModule's FirebaseCrashlytics.
            add(module(moduleDeclaration = loggerModule(useCrashlytics = true)))
            add(coreModule)
            add(CrossDomainPriceFreezeModule)
            add(userExperimentsModule)
            add(localeModule)
            add(trackingModule)
            add(trackingForwardModule)
            // networkModule and netModule are separate values from different packages. Both are
            // loaded, and removing either one drops only its own definitions.
            add(networkModule)
            add(netModule)
            add(localeWriterModule)
            add(browserModule)
            add(loadingModule)
            add(calendarModule)
            add(lodgingModule)
            add(hopperTreesModule)
            add(experimentsModule)
            add(commonPaymentModule)
            add(paymentsApiModule)
            add(paymentsModule)
            add(paymentsViewModule)
            add(paymentMethodsModule)
            add(cvvEntryModule)
            add(phoneModule)
            add(userModule)
            add(signUpActivityModule)
            add(commonLoaderModule)
            add(navigationModule)
            add(autocompleteModule)
            add(autocompleteStorageModule)
            // ssoModules is added as one element, so it must be a single Module value and not a
            // collection.
            add(ssoModules)
            add(instrumentationModule)
            add(commonShareViewsModule)
            add(hopperDebugModeModule)
            add(webAppModule)
            add(buAttributionModule)
            add(buAttributionRUMModule)
        }
    )
}
