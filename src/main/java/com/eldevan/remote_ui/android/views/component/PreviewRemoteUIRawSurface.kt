package com.eldevan.remote_ui.android.views.component

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a remote UI component drawn straight on a plain white surface, with no screen around it.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class PreviewRemoteUIRawSurface

/**
 * Previews a remote UI component with the default preview settings.
 */
@Preview
annotation class PreviewUI
