/*
 * Sealed root for one-off effects of the price breakdown screen.
 */
package com.eldevan.mountainview.lodging.room.price

sealed class Effect
