/*
 * Immutable badge model pairing its text with a background color kept as a string.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

data class PlacedBadge(val text: String, val backgroundColor: String)
