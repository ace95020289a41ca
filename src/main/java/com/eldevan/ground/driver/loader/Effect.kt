/*
 * One-off events for the driver loader; Loading is the only one.
 */
package com.eldevan.ground.driver.loader

sealed class Effect {
    object Loading : Effect()
}
