/*
 * Pairs the beacon key and account key used to build Sift's config.
 */
package com.eldevan.common.fraud.sift

data class SiftConfiguration(
    val beaconKey: String,
    val accountKey: String
)
