/*
 * Answers share-sheet questions for an app identifier: whether the app is installed, and which
 * icon, name and click action to show. Each answer is delegated to the handler that
 * AppDetailsHandlerFactory picks. It also opens the system chooser for plain-text sharing, and
 * copies a link to the clipboard with a short toast.
 */
package com.eldevan.mountainview.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

object AppStateVerifierImpl : AppStateVerifier {
    override fun isAppInstalled(context: Context, appIdentifier: String): Boolean =
        AppDetailsHandlerFactory.create(appIdentifier).exists(context)

    override fun getAppDetails(
        context: Context,
        appIdentifier: String,
        url: String,
    ): AppStateVerifier.AppDetails {
        // One handler supplies the icon, the name and the click action, so all three describe the
        // same target.
        val appDetailsHandler = AppDetailsHandlerFactory.create(appIdentifier)

        return AppStateVerifier.AppDetails(
            icon = appDetailsHandler.getIcon(context),
            name = appDetailsHandler.getDisplayName(context)?.let(AppStateVerifier.AppName::Literal)
                ?: AppStateVerifier.AppName.Empty,
            identifier = appIdentifier,
            onClicked = {
                appDetailsHandler.launch(context, url)
            }
        )
    }

    /**
     * The annotation declares that startActivity may throw ActivityNotFoundException to the
     * caller.
     */
    @Throws(ActivityNotFoundException::class)
    override fun launchGenericShare(context: Context, title: String, url: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        val shareIntent = Intent.createChooser(sendIntent, title)
        context.startActivity(shareIntent)
    }

    override fun copyLinkToClipboard(
        context: Context,
        clipboardManager: ClipboardManager,
        url: String,
        @StringRes toastMessage: Int
    ) {
        clipboardManager.setText(AnnotatedString(url))
        Toast.makeText(context, context.getText(toastMessage), Toast.LENGTH_SHORT).show()
    }
}
