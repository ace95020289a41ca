/*
 * Pairs an InfoScreen with an entry string.
 */
package com.eldevan.air.protection.offers.models

data class InfoScreenWithEntry(
    val entry: String,
    val screen: InfoScreen,
)
