/*
 * Optional title and text rows, both null by default; rows can be reassigned.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

data class InformationViewItem(val title: String? = null, var rows: List<String>? = null)
