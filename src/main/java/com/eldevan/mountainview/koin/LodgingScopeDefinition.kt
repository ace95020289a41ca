/*
 * Registers the lodging feature's Koin definitions for one scope. Factory entries build a new
 * object on every request, while scoped entries keep one instance per scope instance. The opaque
 * shop request provider, booking hotel context, tracking store and payment context provider are
 * scoped. Factory-built managers resolved in the same scope therefore receive the same instances
 * of these. The payment context manager resolves both by its implementation type and by its
 * interface.
 */
package com.eldevan.mountainview.koin

import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.manager.LodgingPaymentErrorModalManager
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProvider
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManagerImpl
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestProviderImpl
import com.eldevan.mountainview.remoteui.payment.EmptyCvvEntryTrackerImpl
import com.eldevan.mountainview.lodging.manager.booking.BookingManager
import com.eldevan.mountainview.lodging.manager.booking.BookingManagerImpl
import com.eldevan.mountainview.lodging.payment.LodgingPaymentContextManager
import com.eldevan.mountainview.lodging.payment.LodgingPaymentContextManagerImpl
import com.eldevan.mountainview.lodging.payment.LodgingPaymentContextProviderImpl
import com.eldevan.mountainview.lodging.reviewQualifier
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTracker
import com.eldevan.payment.cvv.CvvEntryTracker
import org.koin.dsl.ScopeSet
import org.koin.dsl.bind

internal val LodgingScopeDefinition: ScopeSet.() -> Unit = {
    factory<SelectedLodgingOpaqueShopRequestManager> {
        SelectedLodgingOpaqueShopRequestManagerImpl(get())
    }
    scoped<SelectedLodgingOpaqueShopRequestProvider> {
        SelectedLodgingOpaqueShopRequestProviderImpl()
    }
    factory<LodgingLaunchTracker>(definition = LodgingLaunchTrackerDefinition)

    factory<AnnouncementBannersProvider>(reviewQualifier) {
        // The review qualifier separates this banner provider from unqualified
        // AnnouncementBannersProvider bindings; the scope and the definition parameters are
        // forwarded.
        LodgingReviewBannersProviderFactory(this, it)
    }

    scoped {
        BookingHotelContext()
    }

    scoped {
        // Created once per scope, so every consumer within that scope shares one tracking store.
        LodgingTrackingStore(0)
    }

    factory<BookingManager> {
        // Each get() infers its type from the matching constructor parameter.
        BookingManagerImpl(
            get(),
            get(),
            get(),
        )
    }

    factory {
        LodgingPaymentErrorModalManager(
            get(),
            get()
        )
    }

    scoped<LodgingPaymentContextManagerImpl.LodgingPaymentContextProvider> { LodgingPaymentContextProviderImpl() }

    factory {
        // Named arguments pin each dependency to its parameter, and bind lets requests for
        // LodgingPaymentContextManager also reach this factory.
        LodgingPaymentContextManagerImpl(
            paymentMethodManager = get(),
            lodgingPaymentContextProvider = get()
        )
    } bind LodgingPaymentContextManager::class

    factory<CvvEntryTracker> { EmptyCvvEntryTrackerImpl(get()) }
}
