/*
 * Screen data and the click handlers the view calls; userId may be null.
 */
package com.eldevan.mountainview.settings.abouthopper

data class State(
        val version: String,
        val deviceId: String,
        val onTermsClicked: () -> Unit,
        val onPrivacyPolicyClicked: () -> Unit,
        val onBackClicked: () -> Unit,
        val userId: String?)
