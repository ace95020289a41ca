/*
 * Holds the intent extra key for the carousel's starting position.
 */
package com.eldevan.mountainview.lodging.details.gallery.carousel

private const val STARTING_POSITION_FLAG = "STARTING_POSITION_FLAG"
