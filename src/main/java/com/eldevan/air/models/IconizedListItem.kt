/*
 * Serializable list entry that pairs an icon type with its text.
 */
package com.eldevan.air.models

import java.io.Serializable

data class IconizedListItem(val iconType: ListIconType, val text: String): Serializable
