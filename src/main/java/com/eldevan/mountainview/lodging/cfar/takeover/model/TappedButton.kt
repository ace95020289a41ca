/*
 * Names two tapped buttons, each with a fixed lowercase string value.
 */
package com.eldevan.mountainview.lodging.cfar.takeover.model

enum class TappedButton(val value: String){
    Primary("primary"),
    Secondary("secondary")
}
