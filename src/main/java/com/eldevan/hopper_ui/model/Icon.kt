/*
 * Value pairing an icon name with an optional, nullable tint color.
 */
package com.eldevan.hopper_ui.model

data class Icon(val name: String, val tintColor: String?)
