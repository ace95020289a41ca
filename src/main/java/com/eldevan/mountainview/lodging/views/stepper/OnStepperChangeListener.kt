/*
 * Callback contract a stepper control uses to report a decrement or an increment.
 */
package com.eldevan.mountainview.lodging.views.stepper

interface OnStepperChangeListener {
    fun onDecreased()
    fun onIncreased()
}
