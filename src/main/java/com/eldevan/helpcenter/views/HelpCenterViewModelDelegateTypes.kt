package com.eldevan.helpcenter.views

import com.eldevan.air.selfserve.BookingDetails

/**
 * Names the reducers and comparators of [HelpCenterViewModelDelegate] by the classes beside it
 * that do the work.
 */
typealias Change<S, E> = com.eldevan.mountainview.mvi.base.Change<S, E>

/**
 * The delegate's reducers emit [Effect]s.
 */
typealias ViewState = Effect

typealias OnAirBookingItemClicked = AirBookingItemClickHandler
typealias OnHotelBookingItemClicked = HotelBookingItemClickHandler
typealias OnCarRentalItemClicked = CarRentalClickedEffect
typealias OnConversationItemClicked = ConversationClickedEffect
typealias OnSupportArticleClicked = ArticleClickedEffect

/**
 * Upcoming trips: earliest departure first.
 */
typealias UpcomingBookingsComparator = AirDepartureAscA<BookingDetails>

/**
 * Past trips: latest departure first.
 */
typealias PastBookingsComparator = SetupBookingsDepartureDescA<BookingDetails>
