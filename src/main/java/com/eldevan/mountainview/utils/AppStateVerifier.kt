package com.eldevan.mountainview.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import kotlin.jvm.Throws

interface AppStateVerifier {
    fun isAppInstalled(context: Context, appIdentifier: String): Boolean

    /**
     * Method to return the details for a given App. This includes AppName, AppIcon, and onClick event.
     *
     * @param context: For simplicity we need some context reference to look up app details for the given appIdentifier
     * @param appIdentifier: A parameter to be used to identify the app in question.
     * @param url: The deeplink / url string to be used to construct the onClicked function
     */
    fun getAppDetails(context: Context, appIdentifier: String, url: String): AppDetails

    /**
     * onClicked is called later, when the user taps, so building these details does not launch
     * anything.
     */
    data class AppDetails(
        val icon: AppIcon,
        val name: AppName,
        val identifier: String,
        val onClicked: () -> Unit,
    )

    /**
     * Empty stands for an app whose display name could not be resolved.
     */
    sealed class AppName {
        data class Literal(val value: String) : AppName()

        data class Resource(val value: Int) : AppName()

        object Empty : AppName()
    }

    sealed class AppIcon {
        data class IconDrawable(val value: Drawable) : AppIcon()

        /**
         * tintColor is always 0, so the colorFilter below stays null and the drawable is drawn
         * untinted.
         */
        data class IconRes(@DrawableRes val resId: Int) : AppIcon() {
            @get:ColorRes val tintColor: Int
                get() = 0
        }

        object Empty : AppIcon()

        @Composable
        fun Image(modifier: Modifier = Modifier) {
            /**
             * Empty draws nothing and takes no layout space.
             */
            when (this) {
                is Empty -> Unit
                is IconDrawable ->
                    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                        Image(
                            painter = rememberDrawablePainter(drawable = value),
                            contentDescription = null,
                            modifier = Modifier,
                        )
                    }
                is IconRes -> {
                    // Resource icons are clipped by an 8dp rounded card, while drawable icons are
                    // drawn unclipped.
                    Card(
                        modifier = modifier,
                        shape = RoundedCornerShape(8.dp),
                    ) {
                        // 0 means no tint. colorResource is only called for a non-zero id, because
                        // looking up id 0 would throw Resources.NotFoundException.
                        val colorFilter =
                            if (tintColor == 0) null
                            else ColorFilter.tint(colorResource(tintColor), BlendMode.SrcIn)

                        Image(
                            painter = painterResource(id = resId),
                            contentDescription = null,
                            modifier = Modifier,
                            colorFilter = colorFilter,
                        )
                    }
                }
            }
        }
    }

    /**
     * Copy a given link to the shared clipboard and use the provided string resource ID to
     * display a toast with the given resource value
     *
     * @param context: Context is required to get access to Toast creation
     * @param clipboardManager: For context, this is a common clipboard value for copy/paste using long-press
     * @param url: The string to save to the clipboard for e.g. copy/paste
     * @param textRes: The string identifier for a given string resource, shown as the toast text
     */
    fun copyLinkToClipboard(context: Context, clipboardManager: ClipboardManager, url: String, textRes: Int)

    /**
     * Launch a generic share menu for the given [url]
     *
     * @param context Context to use for the initial share call
     * @param title String title to show in the top level Share Menu
     * @param url The url string to share using the Intent startActivity function
     */
    @Throws(ActivityNotFoundException::class) // if no activity to broadcast the intent to can be found
    fun launchGenericShare(context: Context, title: String, url: String)
}
