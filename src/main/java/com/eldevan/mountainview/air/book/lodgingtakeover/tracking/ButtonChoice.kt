/*
 * Button that ended a takeover, logged by name as buttonChoice.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.tracking

enum class ButtonChoice {
    Primary,
    Secondary,
    AutoAdvance
}
