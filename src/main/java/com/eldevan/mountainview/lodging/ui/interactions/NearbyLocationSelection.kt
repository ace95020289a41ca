/*
 * One stateless instance with no members, usable as a marker value.
 */
package com.eldevan.mountainview.lodging.ui.interactions

object NearbyLocationSelection
