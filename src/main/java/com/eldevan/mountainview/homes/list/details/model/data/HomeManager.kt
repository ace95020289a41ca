/*
 * Holds an image URL, a title and a subtitle, any of which may be null.
 */
package com.eldevan.mountainview.homes.list.details.model.data

data class HomeManager(
        val imageUrl: String?,
        val title: String?,
        val subtitle: String?
)
