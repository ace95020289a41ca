/*
 * The four display states a gallery indicator dot can take.
 */
package com.eldevan.mountainview.lodging.views.gallery.dotindicator

internal enum class DotState {
	SMALL,
	MEDIUM,
	INACTIVE,
	ACTIVE
}
