/*
 * Bundles the device id and shop name that initialize hands to the beacon.
 */
package com.eldevan.common.fraud.fenbenor

data class FenbenorConfiguration(
    val deviceId: String,
    val shopName: String = "eldevan.com")
