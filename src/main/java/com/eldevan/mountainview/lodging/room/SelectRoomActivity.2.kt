package com.eldevan.mountainview.lodging.room

/**
 * Tag under which the price quote dialog is identified.
 */
private const val priceQuoteTag = "priceQuoteDialogTag"
