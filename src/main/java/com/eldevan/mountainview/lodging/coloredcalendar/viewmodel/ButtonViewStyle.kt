/*
 * The two styles a calendar button can use: Material or two-lined.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

enum class ButtonViewStyle {
    Material, TwoLined
}
