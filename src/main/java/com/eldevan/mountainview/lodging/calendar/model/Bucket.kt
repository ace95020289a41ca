/*
 * Groups a list of date strings under one shared label.
 */
package com.eldevan.mountainview.lodging.calendar.model

data class Bucket(val dates: List<String>, val label: String)
