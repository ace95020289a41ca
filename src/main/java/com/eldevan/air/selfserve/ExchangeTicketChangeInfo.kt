package com.eldevan.air.selfserve

/**
 * Information about a ticket change (exchange)
 */
data class ExchangeTicketChangeInfo(
    val outboundAction: ExchangeAction,
    val returnAction: ExchangeAction?
)
