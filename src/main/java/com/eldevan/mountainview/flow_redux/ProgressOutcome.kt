/*
 * Outcome wrapping a progress update, which carries its own input separately.
 */
package com.eldevan.mountainview.flow_redux

data class ProgressOutcome(val progress: Progress) : Outcome()
