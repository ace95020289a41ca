/*
 * Reports whether the check-in date is the current date.
 */
package com.eldevan.mountainview.lodging.tracking

interface CheckInDateChecker {
    fun getCheckInIsToday(): Boolean
}
