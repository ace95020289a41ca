/*
 * Month counts and maximum selected day ranges, defined separately for hotels and homes.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

const val HOTELS_MONTH_COUNT = 12
const val HOMES_MONTH_COUNT = 13
const val MAX_HOTELS_SELECTED_DAY_RANGE = 28
const val MAX_HOMES_SELECTED_DAY_RANGE = 365
