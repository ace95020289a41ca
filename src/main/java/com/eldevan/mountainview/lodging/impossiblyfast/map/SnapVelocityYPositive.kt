/*
 * Reports whether the velocityY captured at construction is above zero; zero gives false.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

class SnapVelocityYPositive(private val velocityY: Int) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return velocityY > 0
    }
}
