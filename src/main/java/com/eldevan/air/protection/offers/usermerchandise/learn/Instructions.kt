/*
 * One instruction block: an icon, a header and its numbered steps in display order.
 */
package com.eldevan.air.protection.offers.usermerchandise.learn

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class Instructions(
    val icon: DrawableState,
    val header: TextState,
    val steps: List<NumberedText>
)
