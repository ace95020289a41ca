/*
 * Declares a file-private day range limit of 28.
 */
package com.eldevan.mountainview.lodging.calendar.viewmodel

private const val MAX_SELECTED_DAY_RANGE = 28
