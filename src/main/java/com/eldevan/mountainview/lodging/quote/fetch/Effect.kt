/*
 * An empty sealed root, so its subclasses form a closed set known at compile time.
 */
package com.eldevan.mountainview.lodging.quote.fetch

sealed class Effect
