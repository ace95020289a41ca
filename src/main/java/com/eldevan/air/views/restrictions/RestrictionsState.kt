/*
 * Outbound is the first slice and throws when the list is empty, while inbound is the second or
 * null.
 */
package com.eldevan.air.views.restrictions

val List<SliceRestrictionsState>.outbound: SliceRestrictionsState get() = get(0)
val List<SliceRestrictionsState>.inbound: SliceRestrictionsState? get() = getOrNull(1)
