/*
 * Outcomes a flex-dates lookup can give: an expired or void-window notice with header and body
 * text, plan details to show, or an unknown case.
 */
package com.eldevan.air.selfserve.flexdates

sealed class FlexDatesSelfServeOption {
    data class Expired(val body: String, val header: String): FlexDatesSelfServeOption()
    data class VoidWindow(val body: String, val header: String): FlexDatesSelfServeOption()
    data class PlanDetails(val title: String, val subtitle: String, val body: String): FlexDatesSelfServeOption()
    object UnknownOption: FlexDatesSelfServeOption()
}
