/*
 * Converts an open-session API result into an OpenSessionV2, keeping the session id and turning
 * loosely typed JSON action or details into sealed cases; unrecognized JSON shapes or tags become
 * Unknown cases.
 */
@file:JvmName("OpenSessionV2Kt")

package com.eldevan.payments.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.payments.api.model.OpenSessionResponseV2

private fun getActionFromJson(element: JsonElement): OpenSessionV2.ActionRequired.Action =
    when (element) {
        is JsonObject -> when {
            // The tag is the string under "Action"; for a redirect, toString turns the whole
            // object, tag included, into one JSON string for AdyenRedirect.
            element["Action"].asString == "AdyenRedirect"
                -> OpenSessionV2.ActionRequired.Action.AdyenRedirect(element.toString())
            element["Action"].asString == "ScaAuthenticationChallenge"
                -> OpenSessionV2.ActionRequired.Action.ScaAuthenticationChallenge(
                    scaAuthenticationToken = element["scaAuthenticationToken"].asString
                )
            else -> OpenSessionV2.ActionRequired.Action.Unknown
        }
        else -> OpenSessionV2.ActionRequired.Action.Unknown
    }

/**
 * Same tag dispatch as getActionFromJson, keyed on "Details"; only "ScaAuthenticated" is
 * recognized.
 */
private fun getDetailsFromJson(element: JsonElement): OpenSessionV2.Success.Details =
    when (element) {
        is JsonObject -> when {
            element["Details"].asString == "ScaAuthenticated"
                -> OpenSessionV2.Success.Details.ScaAuthenticated(
                    scaAuthenticationToken = element["scaAuthenticationToken"].asString
                )
            else -> OpenSessionV2.Success.Details.Unknown
        }
        else -> OpenSessionV2.Success.Details.Unknown
    }

/**
 * Each result variant maps to its matching OpenSessionV2 case, with sessionId read through its
 * value property.
 */
fun OpenSessionResponseV2.Result.toBusinessModel(): OpenSessionV2 =
    when (this) {
        is OpenSessionResponseV2.Result.Success -> {
            OpenSessionV2.Success(
                sessionId = sessionId.value,
                details = details?.let { getDetailsFromJson(it) }
            )
        }
        is OpenSessionResponseV2.Result.ActionRequired -> {
            OpenSessionV2.ActionRequired(
                sessionId = sessionId.value,
                action = getActionFromJson(action)
            )
        }
        is OpenSessionResponseV2.Result.Unknown -> OpenSessionV2.Unknown
    }
