/*
 * Analytics contract for the room media screen: image focus and screen entry.
 */
package com.eldevan.mountainview.lodging.room.media

interface RoomMediaTracker {
    fun imageFocussed(url: String)
    fun enteredScreen(numberOfImages: Int)
}
