/*
 * One step row: a label such as "1." beside its text.
 */
package com.eldevan.air.protection.offers.usermerchandise.learn

import com.eldevan.databinding.TextState

data class NumberedText(
    val index: TextState,
    val text: TextState
)
