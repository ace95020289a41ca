/*
 * Builds a share grid for a lodging share card: a copy-link action and a generic "more" share
 * action, both bound to the first link, followed by one entry per link whose app the
 * AppStateVerifier reports as installed. Each entry becomes an AppDetails whose click lambda
 * getAppItem runs on tap, and getAppItem shows a toast when no activity can handle the launch.
 * ShareCard lays the combined list out in rows of numberOfColumns weighted cells, so each cell
 * gets an equal share of the row width.
 */
package com.eldevan.mountainview.lodging.teambuy

import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.composable.theme.ProximaNova
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.ShareCardInfo
import com.eldevan.mountainview.utils.AppStateVerifier
import com.eldevan.mountainview.utils.AppStateVerifier.AppDetails
import com.eldevan.mountainview.utils.AppStateVerifier.AppIcon
import com.eldevan.mountainview.utils.AppStateVerifier.AppName
import java.util.Locale

/**
 * numberOfColumns must be positive, because the row loop uses it as a step and Kotlin rejects a
 * step of zero or less. When links is empty, no rows are drawn at all.
 */
@Composable
fun ShareCard(
    modifier: Modifier = Modifier,
    numberOfColumns: Int = 3,
    data: ShareCardInfo,
    installChecker: AppStateVerifier
) {
    val context: Context = LocalContext.current

    val clipboardManager = LocalClipboardManager.current

    // The first value in the map's iteration order is the URL used by both built-in actions; it is
    // null only when links is empty.
    val url = data.links.values.firstOrNull()

    // With no URL the built-in actions are left out, and the elvis operator further down turns
    // this null into an empty list.
    val topNativeAppsToLaunch: List<AppDetails>? = if (url != null) {
        listOf(
            AppDetails(
                icon = AppIcon.IconRes(R.drawable.ios_app_copy_link),
                name = AppName.Resource(R.string.copy_link),
                identifier = context.resources.getString(R.string.copy_link),
                {
                    // This lambda is passed as the third argument after identifier, which holds
                    // the localized label text, and it is what getAppItem runs when the cell is
                    // tapped.
                    installChecker.copyLinkToClipboard(
                        context,
                        clipboardManager,
                        url,
                        R.string.share_url_copied_to_clipboard
                    )
                }
            ),
            AppDetails(
                icon = AppIcon.IconRes(R.drawable.ios_app_more),
                name = AppName.Resource(R.string.more),
                identifier = context.resources.getString(R.string.more),
                {
                    // This action catches the missing-activity case itself, so its toast does not
                    // depend on the wrapper in getAppItem.
                    try {
                        installChecker.launchGenericShare(
                            context,
                            context.resources.getString(R.string.more),
                            url
                        )
                    } catch(e: ActivityNotFoundException) {
                        Toast.makeText(context, context.getText(R.string.failed_to_launch_share), Toast.LENGTH_SHORT).show()
                    }
                }
            )
        )
    } else {
        null
    }

    // Map keys are lowercased with Locale.ROOT before both the install check and the detail
    // lookup, so matching does not depend on the device locale. Each kept entry passes its own
    // link value, not url.
    val otherAppsList: List<AppDetails> = data.links
        .filter { (appName, _) ->
            installChecker.isAppInstalled(context, appName.lowercase(Locale.ROOT))
        }
        .map { entry ->
            installChecker
                .getAppDetails(
                    context,
                    entry.key.lowercase(Locale.ROOT),
                    entry.value
                )

        }

    // Built-in actions always come first; for example, with two installed apps the list holds copy
    // link, more, then the two apps.
    val allAppsList: List<AppDetails> = (topNativeAppsToLaunch ?: emptyList()) + otherAppsList

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows of numberOfColumns items; missing cells are filled with empty boxes
        for (x in 0 until allAppsList.size step numberOfColumns) {
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // For 5 entries and 3 columns, x takes the values 0 and 3. The second row draws
                // entries 3 and 4, then one filler box.
                for (y in 0 until numberOfColumns) {
                    if (allAppsList.size > x + y) {
                        getAppItem(
                            context = context,
                            appItem = allAppsList[x + y]
                        )
                    } else {
                        // The filler takes the same weight as a real cell, so a short last row
                        // stays aligned with the full rows above it.
                        Box(Modifier.background(Color.Transparent, RectangleShape).weight(1f, true))
                    }
                }
            }
        }
    }
}

/**
 * Declared on RowScope so its Column can use weight. A tap runs the entry's click lambda and turns
 * ActivityNotFoundException into a short toast, while other exceptions propagate.
 */
@Composable
fun RowScope.getAppItem(context: Context, appItem: AppDetails) {
    return Column(
        modifier = Modifier
            .weight(1f, true)
            .clickable(onClick = {
                try {
                    appItem.onClicked()
                } catch(e: ActivityNotFoundException) {
                    Toast.makeText(context, context.getText(R.string.failed_to_launch_share), Toast.LENGTH_SHORT).show()
                }
            }),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        appItem.icon.Image(
            modifier = Modifier
                .size(50.dp),
        )

        // Resource names are resolved during composition through stringResource, and the Empty
        // case shows no text under the icon.
        val name = when (val appName = appItem.name) {
            is AppName.Literal -> appName.value
            is AppName.Resource -> stringResource(appName.value)
            is AppName.Empty -> ""
        }

        Text(
            name,
            style = TextStyle(
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = TextStyles.caption2.fontStyle,
                fontFamily = ProximaNova
            ),
            modifier = Modifier
                .padding(top = 8.dp)
        )
    }
}
