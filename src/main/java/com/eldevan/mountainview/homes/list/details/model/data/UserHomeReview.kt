/*
 * Holds one review as immutable data; only rating and footer may be null, every other field is
 * required.
 */
package com.eldevan.mountainview.homes.list.details.model.data

import com.eldevan.mountainview.homes.model.details.RelativeTime

data class UserHomeReview(
    val id: String,
    val name: String,
    val rating: Double?,
    val text: String,
    val footer: String?,
    val publishedDate: RelativeTime,
    val profilePicture: String
)
