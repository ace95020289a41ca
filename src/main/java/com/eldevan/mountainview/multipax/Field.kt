/*
 * Describes a counter value and whether it can currently be raised or lowered.
 */
package com.eldevan.mountainview.multipax

interface Field {
    val value: Int
    val canIncrease: Boolean
    val canDecrease: Boolean
}
