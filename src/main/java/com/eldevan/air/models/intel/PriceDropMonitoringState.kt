/*
 * Monitoring state made of a tint color string, message text and a status.
 */
package com.eldevan.air.models.intel

data class PriceDropMonitoringState(
    val tintColor: String,
    val message: String,
    val status: MonitoringStatus
) {
    /**
     * Four fixed statuses, with separate entries for the two concluded outcomes.
     */
    enum class MonitoringStatus {
        InProgress,
        ConcludedBestPrice,
        ConcludedGivenRefund,
        Unknown
    }
}
