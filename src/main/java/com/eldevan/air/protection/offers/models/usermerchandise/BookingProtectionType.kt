/*
 * Lists the two values that BookingProtection.type can hold.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

enum class BookingProtectionType { UPCOMING, EXTERNAL }
