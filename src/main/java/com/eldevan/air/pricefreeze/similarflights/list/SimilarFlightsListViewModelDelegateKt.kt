package com.eldevan.air.pricefreeze.similarflights.list

/**
 * A view model's delegate responsible for dealing with the list of similar flights.
 */
