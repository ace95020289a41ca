/*
 * Renders remote-UI text components in Compose. The container overload adds the item's margin,
 * using the layout context. It then passes the inner text component to the Shared.Text overload,
 * which this call shows accepts it. That overload builds a cached text style from the item's
 * style, alignment and optional color. It then hands the content to HopperXmlText, along with the
 * latest callback state for variables and a link handler. PreviewText and its two private helpers
 * build sample components that cover styles, color, line limits, alignment and inline markup.
 */
package com.eldevan.remote_ui.android.views.component

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared

@Composable
fun TextView(
    item: GenericComponentContainer<Component.Primary.Text>,
    layoutContext: LayoutContext,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
    androidContext: Context = LocalContext.current,
) {
    val component = item.component
    // The container's margin is chained onto the caller's modifier here. The inner overload never
    // sees the container or the layout context, only the resulting modifier.
    TextView(component, callbacks, modifier.margin(layoutContext, item), androidContext)
}

@Composable
fun TextView(
    item: Shared.Text,
    callbacks: RemoteUiCallbackProvider,
    modifier: Modifier = Modifier,
    androidContext: Context = LocalContext.current,
) {
    // The style is recomputed only when style, alignment or color change, so a different
    // androidContext alone keeps the cached value. A null color passes null. Otherwise
    // getRemoteUiColor turns the color string into a Color.
    val textStyle by remember(item.style, item.alignment, item.color) {
        mutableStateOf(item.style.asTextStyle(item.alignment, item.color?.let { Color(androidContext.getRemoteUiColor(it)) }))
    }

    // key(item) ties the composition state below it to this item. A different item gets fresh
    // state instead of reusing the previous item's.
    key(item) {
        // Line limits work as follows. numberOfLines 2 gives maxLines 2 with an ellipsis. A value
        // of 0 or -1 gives Int.MAX_VALUE but still an ellipsis, because overflow only checks for
        // null. A null value gives no limit and Clip. Link clicks in the markup go to
        // callbacks.openURL.
        HopperXmlText(
            text = item.content,
            colorMode = ColorMode.RgbaRemoteui,
            modifier = modifier,
            context = androidContext,
            style = textStyle,
            // Non-positive line counts mean no limit
            maxLines = item.numberOfLines?.takeIf { it > 0 } ?: Int.MAX_VALUE,
            overflow = item.numberOfLines?.let { TextOverflow.Ellipsis } ?: TextOverflow.Clip,
            contentAlignment = Alignment.CenterStart,
            possibleVariables = callbacks.getLatestState(),
            onLinkClicked = callbacks::openURL,
        )
    }
}

/**
 * Each row builds its own container, mock layout context and callbacks. Rows vary one thing at a
 * time from the defaults: Regular style, Leading alignment, no color and no line limit.
 */
@Composable
fun PreviewText() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TextView(createTextComponent("Title1", Legacy.TextStyle.Title1), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("Title2", Legacy.TextStyle.Title2), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("ExtraBold", Legacy.TextStyle.ExtraBold), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("Large", Legacy.TextStyle.Large), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("Regular", Legacy.TextStyle.Regular), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("Small", Legacy.TextStyle.Small), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("Mini", Legacy.TextStyle.Mini), mockLayoutContext(), getPreviewRemoteUICallbacks())
        // Only the color changes here. "#FF0000" goes through getRemoteUiColor before it becomes
        // the base color of the style.
        TextView(createTextComponent("Color", color = "#FF0000"), mockLayoutContext(), getPreviewRemoteUICallbacks())
        // numberOfLines = 2 cuts this long text to two lines that end in an ellipsis.
        TextView(createTextComponent("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Porttitor massa id neque aliquam vestibulum morbi. Convallis posuere morbi leo urna molestie at elementum. Varius duis at consectetur lorem donec massa sapien faucibus. Viverra vitae congue eu consequat ac. Facilisis mauris sit amet massa vitae tortor condimentum.", numberOfLines = 2), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("Leading", alignment = HorizontalAlignment.Leading), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("Center", alignment = HorizontalAlignment.Center), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("Trailing", alignment = HorizontalAlignment.Trailing), mockLayoutContext(), getPreviewRemoteUICallbacks())
        // These markup rows test inline tags such as b, i, span, color, action, icon and font, all
        // parsed by HopperXmlText.
        TextView(createTextComponent("Sentence with <b>bold</b> and <span style=\"color:#60B955\">green</span> text"), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("Very <i>long</i> sentence with <b><b>bolder</b></b> and <color name=\"#60B955\">green</color> text so that we can check out the line height and what's going on there"), mockLayoutContext(), getPreviewRemoteUICallbacks())
        // The action tag makes the wrapped text and icon a clickable link, which is sent to
        // openURL.
        TextView(createTextComponent("Text with a <action url=\"https://site.example\">link <icon name='bunmoji/slightlysmilingface'/> clickable</action>."), mockLayoutContext(), getPreviewRemoteUICallbacks())
        TextView(createTextComponent("<icon name='bunmoji/slightlysmilingface'/>Image <icon name='System/actionArrow'/> in the middle <icon name='bunmoji/slightlysmilingface'/> of the text <icon name='bunmoji/slightlysmilingface'/>"), mockLayoutContext(), getPreviewRemoteUICallbacks())
        // Inline color tags and icons sit inside text whose base color is red, so colored spans,
        // plain text, links and icons are all mixed in one line.
        TextView(createTextComponent("Color Text with <icon name='Amenity/Gym'/> images in the middle of <color name=\"#FF60B955\">green <icon name='bunmoji/slightlysmilingface'/> <icon name='Amenity/Kitchen'/> green again</color> red and <icon name='Amenity/Parking'/> red again <color name=\"#FF0000FF\">blue now</color>. And now, <action url=\"https://site.example\">link <icon name='bunmoji/slightlysmilingface'/> clickable</action>!", color = "#FF0000"), mockLayoutContext(), getPreviewRemoteUICallbacks())
        // Font tags with very different sizes sit in one paragraph, so line heights grow to fit
        // the tallest run.
        TextView(createTextComponent("<font size='6'>This is a text with multiple </font><font size='30'>font sizes </font><font size='8'> which demonstrates mixed line heights.</font><font size='16'> Each line grows to accommodate its tallest characters", style = Legacy.TextStyle.Regular), mockLayoutContext(), getPreviewRemoteUICallbacks())
    }
}

/**
 * Wraps a TextComponent in an anonymous container. identity is fixed to "test", and every other
 * container field is typed Nothing? and set to null.
 */
private fun createTextComponent(content: String, style: Legacy.TextStyle = Legacy.TextStyle.Regular, alignment: HorizontalAlignment = HorizontalAlignment.Leading, color: String? = null, numberOfLines: Int? = null): GenericComponentContainer<Component.Primary.Text> {
    return object : GenericComponentContainer<Component.Primary.Text> {
        override val identity: String = "test"
        override val component: TextComponent = TextComponent(content, style, alignment, color, numberOfLines)
        override val expansionContext: Nothing? = null
        override val margin: Nothing? = null
        override val trackingProperties: Nothing? = null
        override val onSeen: Nothing? = null
        override val onVisible: Nothing? = null
        override val onAdInsertion: Nothing? = null
        override val onAdImpression: Nothing? = null
        override val contentId: Nothing? = null
    }
}

/**
 * The layout context uses the default content context, is neither first nor last, and has an empty
 * specialized registry. Each preview row calls this function, so it gets a new instance.
 */
private fun mockLayoutContext(): LayoutContext = LayoutContext(
    context = ComponentContext.Content.Default,
    isFirst = false,
    isLast = false,
    specializedRegistry = SpecializedRegistry.Empty
)
