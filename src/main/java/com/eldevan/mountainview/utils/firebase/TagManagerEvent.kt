package com.eldevan.mountainview.utils.firebase

/**
 * Tracked events that are also logged for Tag Manager, under their own lowercased name. The
 * checkout-funnel events carry the checkout value and items that BeginCheckoutAndAddPaymentInfoMapper
 * reads from the event context.
 */
enum class TagManagerEvent(
    val eventName: String,
    val contextMapper: EventContextMapper,
) {
    CAR_VIEWED_SIMPLE_CHECKOUT("car_viewed_simple_checkout", BeginCheckoutAndAddPaymentInfoMapper),
    VIEWED_PAYMENT("viewed_payment", BeginCheckoutAndAddPaymentInfoMapper),
    REVIEW_DETAILS("review_details", BeginCheckoutAndAddPaymentInfoMapper),
    VIEW_PAYMENT("view_payment", BeginCheckoutAndAddPaymentInfoMapper),
    HOTEL_REVIEW_DETAILS("hotel_review_details", BeginCheckoutAndAddPaymentInfoMapper),
    HOTEL_VIEW_PAYMENT("hotel_view_payment", BeginCheckoutAndAddPaymentInfoMapper),
}
