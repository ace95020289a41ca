/*
 * Declares the closed effect type used by the hidden-rates filter's MVI classes.
 */
package com.eldevan.mountainview.lodging.filter.hiddenrates

sealed interface Effect
