/*
 * Gives the x interval over which FunctionGraphView samples function.
 */
package com.eldevan.mountainview.lodging.views.kdehistogram

data class FunctionGraphConfiguration(val intervalBegin: Double,
                                      val intervalEnd: Double,
                                      val function: (Double) -> Double)
