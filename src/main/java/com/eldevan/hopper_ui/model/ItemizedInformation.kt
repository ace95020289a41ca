/*
 * Value pairing a title with an optional icon for one listed item.
 */
package com.eldevan.hopper_ui.model

data class ItemizedInformation(val icon: Icon?, val title: String)
