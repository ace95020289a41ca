/*
 * Reports whether the velocityX captured at construction is above zero; zero gives false.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

class SnapVelocityXPositive(private val velocityX: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return velocityX > 0
    }
}
