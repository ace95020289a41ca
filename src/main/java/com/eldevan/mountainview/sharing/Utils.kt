/*
 * Helpers that pick a typed channel from a share response and read a channel class's serialized
 * name.
 */
package com.eldevan.mountainview.sharing

import com.eldevan.air.api.social.Channel
import com.eldevan.air.api.social.ShareResponse
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

fun <T: Channel> ShareResponse.channel(clazz: Class<T>) : T? {
    return channels.filter { clazz.isInstance(it) }.firstOrNull() as? T
}

/**
 * Null when the class has no SerializedClassName annotation.
 */
fun <T: Channel> channelNameFor(clazz: Class<T>) : String? {
    return clazz.annotations
            .filterIsInstance<SerializedClassName>()
            .firstOrNull()
            ?.value
}
