/*
 * Converts an untyped array into a List of SliceRestrictions by casting each element.
 */
package com.eldevan.air.search

import com.eldevan.air.models.restriction.SliceRestrictions

internal object RestrictionsListMapper : (Any?) -> Any? {
    override fun invoke(it: Any?) = (it as Array<*>).map { it as SliceRestrictions }
}
