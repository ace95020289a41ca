/*
 * Pairs each CFAR launch screen constant with the string value it carries.
 */
package com.eldevan.mountainview.lodging.cfar.info.model

enum class CfarLaunchScreen(val value: String) {
    Rooms("Rooms"),
    PostBooking("post-booking"),
    List("List"),
    CfarTakeover("CFARTakeover")
}
