package com.eldevan.mountainview.lodging.api.bookwithfriends

import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Request body of the book-with-friends group booking flow. The lodging type adapter factory
 * registers it; no request kind is defined yet, so nothing can be read or written as one.
 */
@SealedClassSerializable
@SerializedClassName
sealed class GroupsBookingFlowRequest
