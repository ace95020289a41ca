/*
 * Shows an about screen built from a view model's LiveData state. AboutHopperScreen observes that
 * state and hands each non-null value to HopperScreenWithState. HopperScreenWithState draws a
 * scaffold with a back-button top bar and a column of settings rows. Every click goes to a
 * callback held in State, so this file keeps no state of its own. The user id row is added only
 * when userId is non-null, and it carries a lambda that copies the id to the clipboard.
 */
package com.eldevan.mountainview.settings.abouthopper

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.settings.components.SettingsClickableText
import com.eldevan.mountainview.settings.components.SettingsValueText
import com.eldevan.rum.compose.RumIconButton

@Composable
fun AboutHopperScreen(viewModel: AboutHopperViewModel) {
    val state = viewModel.state.observeAsState()
    // observeAsState starts at null before the LiveData emits, so nothing is drawn until the first
    // state arrives.
    state.value?.let { HopperScreenWithState(state = it) }
}

@Composable
fun HopperScreenWithState(state: State) {
    Scaffold(
        topBar = {
            topAppBar(state = state)
        },
        content = {
            Column(modifier = Modifier.padding(it)) {
                // This label comes from the remote_ui resources, while the other row labels come
                // from the play R.
                SettingsClickableText(
                    text = stringResource(id = com.eldevan.remote_ui.R.string.terms_and_conditions),
                    onClick = state.onTermsClicked
                )
                SettingsClickableText(
                    text = stringResource(id = R.string.privacy_policy),
                    onClick = state.onPrivacyPolicyClicked
                )
                SettingsValueText(key = stringResource(id = R.string.build_version), value = state.version)
                SettingsValueText(key = stringResource(id = R.string.device_id), value = state.deviceId)
                // When userId is null the whole row is left out, not shown empty.
                state.userId?.let { id ->
                    val clipboardManager: ClipboardManager = LocalClipboardManager.current
                    SettingsValueText(
                        key = stringResource(id = R.string.user_id),
                        value = id
                    ) { clipboardManager.setText(AnnotatedString(id)) }
                }
            }
        }
    )
}

@Composable
private fun topAppBar(state: State) {
    // The title slot is empty, so the bar shows only the back button on the primary colour.
    TopAppBar(
        title = { /* No Title */ },
        navigationIcon = {
            RumIconButton(
                "Back",
                onClick = state.onBackClicked
            ) {
                // A null contentDescription makes screen readers skip the icon itself.
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        backgroundColor = colorResource(id = com.eldevan.remote_ui.R.color.primary_color)
    )
}
