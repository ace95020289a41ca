/*
 * Wraps an untyped list of views that make up the sorting content.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

data class SortingContent(val views: ArrayList<*>)
