/*
 * Holds integer visibility values for the whole row and for each payment provider icon.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

data class DiscoveryIconsState(
        val visibility: Int,
        val paypalVisibility: Int,
        val klarnaVisibility: Int,
        val affirmVisibility: Int,
        val atomeVisibility: Int
)
