/*
 * Holds the ordered header and segment items that the delegate's reducers replace.
 */
package com.eldevan.air.vi.views.farerulesbreakdown

data class State(val items: List<Item>)
