/*
 * Enumerates six cover section kinds, from Map through ComparePrices, in declaration order.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

enum class CoverSection {
    Map,
    Policies,
    ImportantInformation,
    Amenities,
    ReviewsSection,
    ComparePrices
}
