/*
 * Holds an item's position along with flags for first and last.
 */
package com.eldevan.androidktx

public data class PositionInformation(val position: Int, val isFirst: Boolean, val isLast: Boolean)
