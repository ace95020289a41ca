/*
 * Holds one titled text entry shown within a LodgingInformationSection.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class LodgingInfoItem(
    val title: String,
    val text: String,
)
