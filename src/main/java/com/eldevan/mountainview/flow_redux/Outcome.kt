/*
 * Closed base for outcome types; input defaults to EmptyInput until assigned.
 */
package com.eldevan.mountainview.flow_redux

sealed class Outcome {
    open var input:Input = EmptyInput
}
