/*
 * True only for non-null, non-empty text; whitespace still counts.
 */
package com.eldevan.mountainview.homes.location.search.viewmodel

object ShouldShowDelete : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean = !value.isNullOrEmpty()
}
