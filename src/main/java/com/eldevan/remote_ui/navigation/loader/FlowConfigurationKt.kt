/*
 * Holds the default payment method key that FlowConfiguration uses.
 */
@file:JvmName("FlowConfigurationKt")

package com.eldevan.remote_ui.navigation.loader

const val DEFAULT_DEFAULT_PAYMENT_METHOD_KEY = "paymentMethod"
