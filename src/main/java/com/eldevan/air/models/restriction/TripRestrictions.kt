/*
 * Reads the outbound and inbound entries by list position.
 */
package com.eldevan.air.models.restriction

/**
 * Index 0 is outbound; an empty list throws IndexOutOfBoundsException.
 */
fun List<SliceRestrictions>.getOutbound(): SliceRestrictions = this.get(0)
/**
 * Index 1 is inbound; null when the list has fewer than two entries.
 */
fun List<SliceRestrictions>.getInbound(): SliceRestrictions? = this.getOrNull(1)
