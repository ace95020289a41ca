/*
 * Shared outcome with no payload; its input stays at Outcome's default.
 */
package com.eldevan.mountainview.flow_redux

object EmptyOutcome : Outcome()
