/*
 * Holds an alert's title, subtitle and two call-to-action labels.
 */
package com.eldevan.mountainview.air.validate

data class Alert(
    val title: String,
    val subtitle: String,
    val primaryCta: String,
    val secondaryCta: String
)
