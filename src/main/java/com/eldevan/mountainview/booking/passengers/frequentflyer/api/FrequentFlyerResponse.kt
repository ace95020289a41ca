package com.eldevan.mountainview.booking.passengers.frequentflyer.api

/**
 * Body of the frequent flyer program list call: the programs travelers can add memberships for.
 */
data class FrequentFlyerResponse(val programs: List<FrequentFlyerProgram>)
