package com.eldevan.air.exchange.review

/**
 * Which exchange review the screen shows: a shop review (before the exchange is priced) or a book
 * review (priced, ready to confirm), each also in a future-travel-credit (FTC) form. Passed between
 * screens as a serializable intent extra.
 */
enum class ReviewScreen {
    ExchangeShopReview,
    ExchangeFTCShopReview,
    ExchangeBookReview,
    ExchangeFTCBookReview
}
