/*
 * Parcelable enum of the map and list search views, each carrying its string name.
 */
package com.eldevan.mountainview.lodging.context

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class SearchScreen(val screen: String): Parcelable
{
    Map("map_view"),
    List("list_view"),

}
