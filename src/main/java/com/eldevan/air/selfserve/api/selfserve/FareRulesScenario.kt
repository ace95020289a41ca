package com.eldevan.air.selfserve.api.selfserve

/**
 * The cancellation scenario of a booking, with and without cancel for any reason (CFAR).
 */
enum class FareRulesScenario {
    NON_CFAR_FREE_TO_CANCEL,
    NON_CFAR_NFC,
    NON_CFAR_AIRLINE_REFUNDABLE,
    NON_CFAR_VOID_TICKET,
    NON_CFAR_VOID_TICKET_TICKETLESS,
    NON_CFAR_CONTACT_AIRLINE,
    NON_CFAR_UNKNOWN,
    CFAR_FREE_TO_CANCEL,
    CFAR_NFC,
    CFAR_AIRLINE_REFUNDABLE,
    CFAR_FREE_CANCEL_WAIVER,
    CFAR_UNKNOWN
}
