/*
 * Introduction text: a main header and message, a detail section with link, image resource, header
 * and text, and a list of benefits.
 */
package com.eldevan.mountainview.protection

data class ProtectionIntroduction(
    val mainHeader: String,
    val mainMessage: String,
    val extraDetailLink: String,
    val extraDetailImageResId: Int,
    val extraDetailHeader: String,
    val extraDetailText: String,
    val benefits: List<String>
)
