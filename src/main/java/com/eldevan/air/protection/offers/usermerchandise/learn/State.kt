/*
 * Learn-more screen content: the instruction groups in display order, plus fine print.
 */
package com.eldevan.air.protection.offers.usermerchandise.learn

import com.eldevan.databinding.TextState

data class State(
    val instructions: List<Instructions>,
    val finePrint: TextState,
)
