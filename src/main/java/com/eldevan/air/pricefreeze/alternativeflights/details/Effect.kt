/*
 * A sealed class with an empty body, so any subclasses form a closed set.
 */
package com.eldevan.air.pricefreeze.alternativeflights.details

sealed class Effect {

}
