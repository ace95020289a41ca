/*
 * Enum pairing each resource definition kind with its string value; currently only drawable.
 */
package com.eldevan

enum class ResourceDefType(val value: String) {
	Drawable("drawable"),
}
