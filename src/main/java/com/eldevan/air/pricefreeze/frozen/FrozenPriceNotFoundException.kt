/*
 * Error emitted when no frozen price is found for a requested id.
 */
package com.eldevan.air.pricefreeze.frozen

class FrozenPriceNotFoundException(message: String) : IllegalStateException(message)
