/*
 * Declares a private string constant that only code in this file can use.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.carousel

private const val STARTING_POSITION_FLAG = "STARTING_POSITION_FLAG"
