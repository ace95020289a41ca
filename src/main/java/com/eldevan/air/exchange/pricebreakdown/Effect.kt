/*
 * Base type for one-off effects that subclasses handle in consume.
 */
package com.eldevan.air.exchange.pricebreakdown

abstract class Effect
