/*
 * Maps domain status strings to enum constants by exact, case-sensitive match; null or
 * unrecognized strings, such as "Pending", yield null.
 */
package com.dranebex.core.models.kb

internal enum class KusDomainStatus(val value: String) {
    PENDING("pending"),
    READY("ready"),
    PENDING_REMOVAL("pendingRemoval");
    companion object {
        fun fromValue(value: String?): KusDomainStatus? {
            for (status in values()) {
                if (status.value == value)
                    return status
            }
            return null
        }
    }
}
