/*
 * Exposes one boolean switch for the Latin American national ID experiment.
 */
package com.eldevan.mountainview.booking.passengers.flow

interface NationalIdLatamExperimentsManager {
    val nationalIdLatamExperiment: Boolean
}
