package com.eldevan.mountainview.air.book.steps.vipsupport

import com.eldevan.mountainview.views.DetailedItemizedItem

/**
 * The itemized rows of the VIP support sheet, in the order the offer lists its benefits.
 */
data class Items(private val items: List<DetailedItemizedItem>) : List<DetailedItemizedItem> by items
