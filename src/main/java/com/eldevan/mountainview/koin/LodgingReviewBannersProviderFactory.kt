/*
 * Creates the review banners provider around the booking hotel context taken from the given scope.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.payment.LodgingReviewBannersProviderImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingReviewBannersProviderFactory : Function2<Scope, DefinitionParameters, LodgingReviewBannersProviderImpl> {
    override fun invoke(scope: Scope, it: DefinitionParameters): LodgingReviewBannersProviderImpl {
        // The context is looked up without the caller's parameters, unlike in the booking
        // coordinator factory.
        return LodgingReviewBannersProviderImpl(
                scope.get<BookingHotelContext>()
        )
    }
}
