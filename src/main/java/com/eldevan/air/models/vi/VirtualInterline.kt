package com.eldevan.air.models.vi

/**
 * The multi-ticket type the server gives a fare that joins separate tickets of several airlines.
 */
private const val VIRTUAL_INTERLINE = "VirtualInterline"

/**
 * True for a virtual interline multi-ticket type; the match ignores case.
 */
val String.isVirtualInterline: Boolean
    get() = equals(VIRTUAL_INTERLINE, ignoreCase = true)

@JvmName("isVirtualInterlineType")
fun isVirtualInterline(multiTicketType: String): Boolean = multiTicketType.isVirtualInterline

/**
 * The airline label of a slice: the carrier name, followed by the count of the other airlines
 * when a virtual interline slice involves more than one.
 */
fun viLabel(carrierName: String, isVirtualInterline: Boolean, totalAirlines: Int): String =
    if (isVirtualInterline && totalAirlines > 1) "$carrierName + ${totalAirlines - 1}" else carrierName
