/*
 * Holds one drawable state and three text states for the offer info screen, exposed as Java
 * fields.
 */
package com.eldevan.air.protection.offers.info

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class State(
    @JvmField val image: DrawableState,
    @JvmField val header: TextState,
    @JvmField val message: TextState,
    @JvmField val finePrint: TextState,
)
