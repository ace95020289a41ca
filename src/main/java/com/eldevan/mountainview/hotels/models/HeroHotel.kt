/*
 * Pairs one hotel price reference with its title-and-body copy; neither may be null.
 */
package com.eldevan.mountainview.hotels.models

data class HeroHotel(
    val hotel: HotelPriceReference,
    val copy: TitleBody
)
