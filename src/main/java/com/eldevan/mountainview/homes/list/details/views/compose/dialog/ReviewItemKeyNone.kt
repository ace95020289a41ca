/*
 * A shared key function that maps every review, of any type, to null.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.dialog

internal object ReviewItemKeyNone : (Any?) -> Any? {
    override fun invoke(review: Any?): Any? = null
}
