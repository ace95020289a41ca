/*
 * Sealed base type for the row items that CarRentalAdapter displays.
 */
package com.eldevan.ground.suggestion

sealed class CarRentalItem
