/*
 * Row item carrying only the callback to run when see-more is tapped.
 */
package com.eldevan.ground.suggestion

data class CarRentalSeeMoreItem(val onSeeMoreClicked: () -> Unit) : CarRentalItem()
