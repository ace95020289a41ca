package com.eldevan.payments.model

/**
 * Helper Wrapper class for the disclaimer text labels.
 */
data class Disclaimer(val text: String, val isRefundable: Boolean)
