/*
 * Lists seven kinds of ancillary protection, the last of which is Other.
 */
package com.eldevan.air.models.protection

enum class AncillaryType {
    TripInsurance, CancelForAnyReason, ChangeForAnyReason, CancelOrChange, MissedConnection, Delay, Other
}
