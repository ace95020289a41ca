/*
 * Two guidance styles: one keyed to dealness, one to prices.
 */
package com.eldevan.mountainview.lodging.coloredcalendar.viewmodel

enum class GuidanceStyle {
    Dealness,
    Prices
}
