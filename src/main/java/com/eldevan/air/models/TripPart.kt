/*
 * Names the two legs of a trip: outbound and return.
 */
package com.eldevan.air.models

enum class TripPart { Outbound, Return }
