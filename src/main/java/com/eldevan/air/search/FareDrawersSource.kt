/*
 * Enumerates two fare drawer sources: the flight list and the carousel.
 */
package com.eldevan.air.search

enum class FareDrawersSource {
    FlightList,
    Carousel
}
