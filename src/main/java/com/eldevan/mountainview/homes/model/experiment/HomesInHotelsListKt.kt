/*
 * Returns true only for a cross-sell state whose improved flag is set; every other state gives
 * false.
 */
package com.eldevan.mountainview.homes.model.experiment

fun HomesInHotelsList.isImprovedStaysExperiment() =
    this is HomesInHotelsList.CrossSell && isImproved
