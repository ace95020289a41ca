/*
 * Purposes, each mapped one-to-one to a PurposeApiModel constant by toApiModel.
 */
package com.eldevan.payments.model

enum class Purpose {
    MANAGE,
    HOTELS,
    AIR,
    POST_BOOKING_SALE;
}
