/*
 * Marker interface adding no members to the takeover settings contract.
 */
package com.eldevan.hopper_ui.model.takeover

interface ItineraryTrackingTakeoverProvider : TakeoverSettingsProvider
