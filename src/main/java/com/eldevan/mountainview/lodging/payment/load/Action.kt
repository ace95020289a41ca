/*
 * Sealed root for load actions, with its subclasses fixed at compile time.
 */
package com.eldevan.mountainview.lodging.payment.load

sealed class Action
