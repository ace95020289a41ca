/*
 * Lays out a bullet item as an image followed by rich text in one full-width row. The icon may
 * arrive as a legacy icon or as a sized image, and the migrate extension turns either form into a
 * sized image before drawing. The text is rendered as markup, with variables taken from the
 * callback provider's latest state. Tapped links go to the provider's URL opener.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.eldevan.Either
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.models.components.ExpressibleSizedImage
import com.eldevan.remote_ui.models.components.ExpressibleSizedImageSize
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.SizeUnit
import com.eldevan.remote_ui.models.components.SizedImage

@Preview(showBackground = true)
@Composable
private fun BulletItemPreview() {
  // Builds the preview from a JSON snapshot string instead of constructing the model directly.
  ComponentFromSnapshotJSON(*arrayOf("""{
  "component" : {
    "identity" : "Bullet Item Image Size: Large",
    "component" : {
      "style" : "Large",
      "icon" : {
        "image" : {
          "source" : {
            "name" : "Bunmoji/carrot",
            "Source" : "Local"
          }
        },
        "size" : "large"
      },
      "Primary" : "BulletItem",
      "Component" : "Primary",
      "content" : "This is a long string that should exercise multi-line behavior on most screen widths, but you never can know how wide the screen is."
    },
    "expansionContext" : { }
  }
}"""))
}

@Composable
fun BulletItemView(
  bulletItem: Shared.BulletItem,
  callbacks: RemoteUiCallbackProvider,
  modifier: Modifier = Modifier
) {
  // Top alignment keeps the icon level with the first line of text when the content wraps, as the
  // long preview text does.
  Row(
    modifier = modifier.fillMaxWidth(1f),
    horizontalArrangement = Arrangement.spacedBy(TINY_MARGIN),
    verticalAlignment = Alignment.Top
  ) {
    // migrate runs on every recomposition; for an icon that is already a sized image it returns
    // that same value.
    SizedImageView(bulletItem.icon.migrate())
    // remember keyed on callbacks keeps one link-handler reference until the provider itself
    // changes.
    HopperXmlText(
      text = bulletItem.content,
      colorMode = ColorMode.RgbaRemoteui,
      style = bulletItem.style.asTextStyle(),
      possibleVariables = callbacks.getLatestState(),
      onLinkClicked = remember(callbacks) { callbacks::openURL }
    )
  }
}

/** Converts a legacy icon into a sized image whose width is the icon's point size. */
fun Either<Legacy.Icon, SizedImage>.migrate(): SizedImage = when (this) {
  is Either.Left -> {
    val legacy = left
    // Example: a legacy icon whose size has pointSize 24 becomes a sized image with a null first
    // argument, the same image, and a Width dimension of 24.0 points.
    ExpressibleSizedImage(
      null,
      legacy.image,
      ExpressibleSizedImageSize(
        dimension = SizedImage.Size.Dimension.Width,
        unit = SizeUnit.Point,
        value = legacy.size.pointSize.toDouble(),
      ),
    )
  }
  is Either.Right -> right
}
