package com.eldevan.helpcenter.views

import org.joda.time.LocalDate

// Holds what is needed to sort a price freeze HelpCenterItem
data class SortedPriceFreeze(
    val item: HelpCenterItem,
    val state: HelpCenterItem.ExpiryState,
    val departureDate: LocalDate
)
