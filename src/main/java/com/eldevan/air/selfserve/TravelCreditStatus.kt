/*
 * Three travel credit states: available, redeemed or expired.
 */
package com.eldevan.air.selfserve

enum class TravelCreditStatus {
    Available, Redeemed, Expired
}
