/*
 * Pending-cancellation screen state: a single callback the view calls to dismiss.
 */
package com.eldevan.mountainview.fragments

data class State(
    val dismiss: () -> Unit
)
