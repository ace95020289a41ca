/*
 * Turns Hopper-specific tags met while Html parses markup into spans on the Editable being built,
 * and defines the click and countdown spans it uses. Html calls handleTag once when a tag opens
 * and once when it closes. Range tags leave a zero-length marker span on open and stretch it over
 * the enclosed text on close. Image tags instead append one zero-width character that carries an
 * image span. A stack of pixel font sizes carries fontCustom sizes to icons inside them, and
 * forView has to be called before parsing so that action and countdown tags can reach the
 * TextView.
 */
package com.eldevan.mountainview.ui.html

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.eldevan.androidktx.dpToPx
import com.eldevan.androidktx.toColorFromHexArgbOrNull
import com.eldevan.gson.ktx.read
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.ui.CenteredImageSpan
import com.eldevan.mountainview.ui.HopperImageResourceMapping
import com.eldevan.mountainview.ui.IconSpan
import com.eldevan.mountainview.ui.colorMap

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import org.xml.sax.XMLReader

/**
 * TagHandler which can be passed into the [Html] methods in order to render certain Hopper-specific
 * tags (custom colors, fonts, etc) in addition to most others.
 *
 * This class currently supports the following tags:
 * * `<action url="someUrl">` Maps to a clickable [ActionClickableSpan] which passes the url to the click handler
 * * `<icon name="drawable_name">` Maps to an inline drawable identified by its name
 * * `<payment name="paymentcard">` Maps to an inline drawable representing a payment card
 * * `<carrier code="AA">` Maps to an inline drawable representing an airline
 * * `<fontCustom size="20">` Maps to a custom dp font size
 * * `<color name="#FFFFFFFF">` Maps to a color where `#FFFFFFFF` can be a hex color, or a Hopper-supported named color (see [colorMap])
 * * `<var name="varName">` Maps to the value of that name in the possible variables
 * * `<underlineCustom>` Maps to an underline
 * * `<italicCustom>` Maps to italics
 * * `<boldCustom>` Maps to bold
 * * `<strikethroughCustom>` Maps to strikethrough
 * * `<strongCustom>` Maps to bold text, colored gray unless a text color is already set
 * * `<countdown>` Maps to the remaining time until the target,
 * * * Example `<countdown target="2019-04-07T22:00:00.000Z" style="decisecond">` Maps to a clock which displays decisecond until the given timestamp: 00:00:00:00 until 24hrs, days until the 24 hrs threshold.  Target is an ISO timestamp string
 * * `<bunmoji name="bunmoji_name">` Maps to a forced bunmoji image
 */
class HopperTagHandler(
    private val context: Context,
    private val colorMode: ColorMode,
    private val clickHandler: ((String) -> Unit)? = null,
    private val iconSize: Int? = null,
    private val possibleVariables: JsonObject? = null,
    private val iconVerticalAlignment: ImageSpanVerticalAlignment = ImageSpanVerticalAlignment.ALIGN_CENTER,
    private val iconFallbackTintColor: Int? = null,
    private val isClickable: Boolean = false,
) : Html.TagHandler {

    companion object {
        /**
         * Every '@' and '/' is stripped from a color name before it is classified as hex or named,
         * so a name containing them is looked up without them.
         */
        private val ignoredStringRegex = Regex("[@/]")

        // The ImageSpan vertical alignment attribute wasn't introduced until 29.
        private fun alignedImageSpan(
            drawable: Drawable,
            alignment: ImageSpanVerticalAlignment,
            name: String,
            tintColor: Int?,
        ) = when (alignment) {
            ImageSpanVerticalAlignment.ALIGN_BASELINE ->
                IconSpan(drawable, ImageSpan.ALIGN_BASELINE, name, tintColor)
            ImageSpanVerticalAlignment.ALIGN_BOTTOM ->
                IconSpan(drawable, ImageSpan.ALIGN_BOTTOM, name, tintColor)
            // The other two alignments map straight to IconSpan with the matching ImageSpan
            // constant; centering falls back to CenteredImageSpan on older releases.
            ImageSpanVerticalAlignment.ALIGN_CENTER ->
                if (Build.VERSION.SDK_INT >= 29) {
                    IconSpan(drawable, ImageSpan.ALIGN_CENTER, name, tintColor)
                } else {
                    CenteredImageSpan(drawable, name, tintColor)
                }
        }

        /**
         * Returns the color of the last ForegroundColorSpan that getSpans reports over the whole
         * text, whether that span is still an open marker or already closed, or null when there is
         * none; images use it as their tint.
         */
        private fun getForegroundColor(editable: Editable) =
            editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
                .lastOrNull()
                ?.foregroundColor
    }
    /**
     * Icon tags look up this map first, by exact name, and its entries become CenteredImageSpan
     * from the resource id; only HopperImageResourceMapping entries get lowercased lookup and
     * font-size scaling.
     */
    private val iconMap = mapOf(
        "info" to R.drawable.ic_info_outline_blue,
        "info_green" to R.drawable.ic_info_outline_green,
        "hopperLogo" to R.drawable.hopper_bunny_logo,
        "star" to R.drawable.ic_remoteui_star,
        "location" to R.drawable.ic_system_location,
    )

    /**
     * Sets the target view that this tag handler is being applied to. This must be called before
     * [Html.TagHandler.handleTag] is called if views are expected to be updated. A weak
     * reference is held so that the view can be garbage collected.
     *
     * @param view The view that links should be assigned to.
     */
    fun forView(view: View?) {
        // A null view clears any earlier target. The reference is read when an action tag opens
        // and copied into each CountdownSpan when it is built, so calling this after parsing does
        // not reach spans already made.
        this.targetView = view?.let { WeakReference(it) }
    }

    /**
     * Pixel sizes of the fontCustom tags still open, newest last; an icon tag sizes its drawable
     * to the newest entry, falling back to iconSize.
     */
    private val currentFontSize = ArrayDeque<Int>()
    private var targetView: WeakReference<View>? = null

    @Suppress("ComplexMethod")
    override fun handleTag(opening: Boolean, tag: String?, editable: Editable?, attributes: XMLReader?) {
        // Tags not listed fall through with no effect here. Range tags use the span flag as their
        // state: SPAN_MARK_MARK (inclusive-exclusive) marks an open tag and keeps a zero-length
        // span at its start while text is appended after it, and SPAN_EXCLUSIVE_EXCLUSIVE marks a
        // closed one, which is why closing searches only for marked spans.
        when (tag) {
            // Opening tags leave an empty marker span, closing tags stretch the last open marker over the enclosed text
            "strikethroughCustom" -> {
                // A null editable ends the call; every branch except var needs it.
                editable ?: return
                val len = editable.length
                if (opening) {
                    editable.setSpan(StrikethroughSpan(), len, len, Spannable.SPAN_MARK_MARK)
                } else {
                    // A closing tag with no open marker of this class finds nothing and changes
                    // nothing.
                    editable.getSpans(0, editable.length, StrikethroughSpan::class.java)
                        .lastOrNull { editable.getSpanFlags(it) == Spannable.SPAN_MARK_MARK }
                        ?.also { span ->
                            val start = editable.getSpanStart(span)
                            editable.removeSpan(span)
                            // When no text was enclosed the span is dropped rather than set empty:
                            // a marker at 5 with length 5 leaves nothing, while length 9 gives the
                            // span the range 5 to 9.
                            if (start != editable.length) {
                                editable.setSpan(span, start, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                }
            }
            "action" -> {
                editable ?: return
                val len = editable.length
                if (opening) {
                    // A TextView only delivers touches to a ClickableSpan under
                    // LinkMovementMethod, so the view is switched over here when clicks are
                    // wanted; this needs forView to have been given a TextView.
                    if (isClickable) {
                        (targetView?.get() as? TextView)?.apply {
                            linksClickable = true
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                    // A missing url attribute gives a span with a null link, whose click passes
                    // nothing to the handler.
                    val url = attributes?.let { it.attributes()["url"] }
                    editable.setSpan(ActionClickableSpan(clickHandler, url, context), len, len, Spannable.SPAN_MARK_MARK)
                } else {
                    // Closes like the other range tags; the span keeps the url and handler it was
                    // created with.
                    editable.getSpans(0, editable.length, ActionClickableSpan::class.java)
                        .lastOrNull { editable.getSpanFlags(it) == Spannable.SPAN_MARK_MARK }
                        ?.also { span ->
                            val start = editable.getSpanStart(span)
                            editable.removeSpan(span)
                            if (start != editable.length) {
                                editable.setSpan(span, start, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                }
            }
            "icon" -> {
                editable ?: return
                editable.length
                if (opening) {
                    // The name attribute selects the icon; it is kept in this variable as the icon
                    // name.
                    val color = attributes?.let { it.attributes()["name"] } ?: ""

                    // Icons are tinted with the opaque version of the current text color
                    val solidFallbackColor =
                        (getForegroundColor(editable) ?: iconFallbackTintColor)?.let { foreground ->
                            Color.argb(255, Color.red(foreground), Color.green(foreground), Color.blue(foreground))
                        }

                    (iconMap[color]?.let { iconRes ->
                        CenteredImageSpan(context, iconRes, color, solidFallbackColor)
                    } ?: HopperImageResourceMapping.resourcesMap[color.lowercase()]?.let { drawable ->
                        AppCompatResources.getDrawable(context, drawable.res)?.let { icon ->
                            (currentFontSize.lastOrNull() ?: iconSize)?.let { fontSize ->
                                icon.setBounds(0, 0, icon.intrinsicWidth * fontSize / icon.intrinsicHeight, fontSize)
                            }
                            // The bounds above keep the aspect ratio at the font height using
                            // integer math, so a 36x24 drawable at 16 px becomes 24x16. Tinting
                            // applies only to entries marked tintable and only when a color was
                            // found; a current color of 0x80336699 tints as 0xFF336699, and with
                            // no color span and no iconFallbackTintColor the icon is left
                            // untinted.
                            if (drawable.tintable && solidFallbackColor != null) {
                                DrawableCompat.setTint(icon, solidFallbackColor)
                            }
                            // These spans follow iconVerticalAlignment, while iconMap icons above
                            // are always CenteredImageSpan.
                            alignedImageSpan(icon, iconVerticalAlignment, color, solidFallbackColor)
                        }
                    })?.let { span ->
                        val index = editable.length
                        // The zero-width space gives the image span one character to replace, and
                        // the inclusive-exclusive flag keeps text appended later outside it. An
                        // unknown name or a missing drawable appends nothing.
                        editable.append('\u200B')
                        editable.setSpan(span, index, index + 1, Spannable.SPAN_MARK_MARK)
                    }
                }
            }
            "payment" -> {
                editable ?: return
                editable.length
                if (opening) {
                    attributes?.let {
                        it.attributes()["name"]?.let { name ->
                            val cardImage = "cards/$name"
                            // Unknown card names fall back to generic_card with tinting off.
                            val res = HopperImageResourceMapping.findResourceByName(
                                cardImage,
                                HopperImageResourceMapping.DrawableAndTint(
                                    R.drawable.generic_card,
                                    false
                                )
                            ).res
                            // Card images are always centered, whatever iconVerticalAlignment
                            // says.
                            setImageSpan(
                                editable = editable,
                                resId = res,
                                alignment = ImageSpanVerticalAlignment.ALIGN_CENTER,
                                name = cardImage,
                                tintColor = getForegroundColor(editable)
                            )
                        }
                    }
                }
            }
            "var" -> {
                // The name is read from possibleVariables; a missing value, a JSON null or an
                // object adds no text, and any other value is appended in its string form.
                val variableName = attributes?.let { it.attributes()["name"] } ?: ""
                val variable = possibleVariables?.read(variableName)

                if (variable == null || variable is JsonNull || variable is JsonObject) {
                    editable?.append("")
                } else {
                    val escapedVariable = variable.asString

                    editable?.append(escapedVariable)
                }
            }
            "countdown" -> {
                editable ?: return
                val initialStringLength = editable.length

                if (opening) {
                    var index = initialStringLength

                    // force not to be an empty html string
                    if (index == 0) {
                        editable.append('\u200D')
                        // The index then points past the joiner, so the countdown character lands
                        // at position 1 in an otherwise empty text.
                        index += 1
                    }

                    attributes?.let {
                        // The target is an ISO timestamp like 2019-04-07T22:00:00.000Z
                        it.attributes()["target"]?.let { target ->
                            val cleanTarget = target.trim()
                            // parseDateTime throws IllegalArgumentException for a target that does
                            // not parse, and nothing in this method catches it; only the resulting
                            // instant in millis is kept.
                            val targetTime = ISODateTimeFormat.dateTimeParser()
                                .withOffsetParsed()
                                .parseDateTime(cleanTarget).millis

                            // Only style "decisecond" selects the 100 ms tick and the longer
                            // format; any other or missing style ticks each second.
                            val updateInterval = when (it.attributes()["style"]) {
                                "decisecond" -> CountdownSpan.UpdateInterval.DECISECOND
                                else -> CountdownSpan.UpdateInterval.SECOND
                            }
                            // The countdown draws in the color of the last color span found over 0
                            // to index, open or closed, or in the paint's own color when none is
                            // found.
                            val foregroundColor = editable.getSpans(
                                0,
                                index,
                                ForegroundColorSpan::class.java
                            ).lastOrNull()?.foregroundColor
                            // The span captures targetView as it is at this moment; its timer can
                            // only start if that view exists when the span is built.
                            val span = CountdownSpan(targetTime, updateInterval, context, targetView, foregroundColor)

                            // Add a space so that the span is actually represented by some character rather than nil
                            editable.append('\u200B')
                            editable.setSpan(span, index, index + 1, Spannable.SPAN_MARK_MARK)
                        }
                    }
                }
            }
            "underlineCustom" -> {
                editable ?: return
                val len = editable.length
                if (opening) {
                    editable.setSpan(UnderlineSpan(), len, len, Spannable.SPAN_MARK_MARK)
                } else {
                    editable.getSpans(0, editable.length, UnderlineSpan::class.java)
                        .lastOrNull { editable.getSpanFlags(it) == Spannable.SPAN_MARK_MARK }
                        ?.also { span ->
                            val start = editable.getSpanStart(span)
                            editable.removeSpan(span)
                            if (start != editable.length) {
                                editable.setSpan(span, start, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                }
            }
            "color" -> {
                editable ?: return
                val len = editable.length
                if (opening) {
                    attributes?.let {
                        // A color tag without a name, or with a value that yields no color, sets
                        // no marker, so its closing tag closes whichever color marker is still
                        // open.
                        it.attributes()["name"]?.let { colorName ->
                            val cleanedColorName: String = colorName.replace(ignoredStringRegex, "")
                            (if (cleanedColorName.isNotEmpty() && cleanedColorName.first() == '#') {
                                // Hex strings are read according to colorMode; ArgbAndroid hands
                                // the string to toColorFromHexArgbOrNull.
                                when (colorMode) {
                                    // Handle hex string
                                    ColorMode.ArgbAndroid -> cleanedColorName.toColorFromHexArgbOrNull()
                                    ColorMode.RgbaRemoteui -> {
                                        try {
                                            when {
                                                // Eight hex digits are taken as RRGGBBAA and
                                                // reordered to the AARRGGBB that Color.parseColor
                                                // reads, so #11223344 becomes #44112233.
                                                cleanedColorName.startsWith("#") &&
                                                    cleanedColorName.length == 9 -> {
                                                    Color.parseColor(
                                                        "#${
                                                        cleanedColorName.drop(1).chunked(2)
                                                            .let { "${it[3]}${it[0]}${it[1]}${it[2]}" }
                                                        }"
                                                    )
                                                }
                                                else -> Color.parseColor(cleanedColorName)
                                            }
                                        } catch (e: IllegalArgumentException) {
                                            // Any other length goes to parseColor unchanged, and a
                                            // value it rejects yields no span instead of an
                                            // exception.
                                            null
                                        }
                                    }
                                }?.let { ForegroundColorSpan(it) }
                            } else {
                                // Handle color name
                                colorMap[cleanedColorName]?.let {
                                    // Names without a leading # are resolved through colorMap to a
                                    // color resource; unknown names add no span.
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(context, it)
                                    )
                                }
                            })?.let { editable.setSpan(it, len, len, Spannable.SPAN_MARK_MARK) }
                        }
                    }
                } else {
                    editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)
                        .lastOrNull { editable.getSpanFlags(it) == Spannable.SPAN_MARK_MARK }
                        ?.also { span ->
                            val start = editable.getSpanStart(span)
                            editable.removeSpan(span)
                            if (start != editable.length) {
                                editable.setSpan(span, start, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    (editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)).forEach { span ->
                        if (editable.getSpanFlags(span) != Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) return
                    }
                    (editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)).toMutableList().reversed()
                        .forEach { span ->
                            val start = editable.getSpanStart(span)
                            val end = editable.getSpanEnd(span)
                            // This step runs only when no color marker remains open, because the
                            // return inside the loop above leaves handleTag as soon as one span
                            // lacks the exclusive-exclusive flag. Each span is then removed and
                            // set again on its same range, from the last one getSpans reported to
                            // the first.
                            editable.removeSpan(span)
                            editable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                }
            }
            "italicCustom" -> {
                editable ?: return
                val len = editable.length
                if (opening) {
                    editable.setSpan(ItalicSpan(0), len, len, Spannable.SPAN_MARK_MARK)
                } else {
                    editable.getSpans(0, editable.length, ItalicSpan::class.java)
                        .lastOrNull { editable.getSpanFlags(it) == Spannable.SPAN_MARK_MARK }
                        ?.also { span ->
                            val start = editable.getSpanStart(span)
                            editable.removeSpan(span)
                            if (start != editable.length) {
                                editable.setSpan(span, start, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                }
            }
            "boldCustom" -> {
                editable ?: return
                val len = editable.length
                if (opening) {
                    // boldCustom and strongCustom share ForceBoldSpan, so a closing tag of either
                    // kind closes whichever ForceBoldSpan was marked last.
                    editable.setSpan(ForceBoldSpan(null), len, len, Spannable.SPAN_MARK_MARK)
                } else {
                    editable.getSpans(0, editable.length, ForceBoldSpan::class.java)
                        .lastOrNull { editable.getSpanFlags(it) == Spannable.SPAN_MARK_MARK }
                        ?.also { span ->
                            val start = editable.getSpanStart(span)
                            editable.removeSpan(span)
                            if (start != editable.length) {
                                editable.setSpan(span, start, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                }
            }
            "bunmoji" -> {
                editable ?: return
                editable.length
                if (opening) {
                    attributes?.let {
                        it.attributes()["name"]?.let { name ->
                            val bunmoji = "bunmoji/$name"
                            // Looked up by name alone, while payment and carrier pass their own
                            // placeholder drawable.
                            val res = HopperImageResourceMapping.findResourceByName(bunmoji).res
                            // Bunmoji are always baseline-aligned.
                            setImageSpan(
                                editable = editable,
                                resId = res,
                                alignment = ImageSpanVerticalAlignment.ALIGN_BASELINE,
                                name = bunmoji,
                                tintColor = getForegroundColor(editable)
                            )
                        }
                    }
                }
            }
            "carrier" -> {
                editable ?: return
                editable.length
                if (opening) {
                    // A missing code still draws an image: the name becomes airlines/placeholder,
                    // and codes with no image fall back to airline_placeholder, untinted.
                    val code = attributes?.let { it.attributes()["code"] } ?: "placeholder"
                    val carrierImage = "airlines/$code"
                    val res = HopperImageResourceMapping.findResourceByName(
                        carrierImage,
                        HopperImageResourceMapping.DrawableAndTint(
                            R.drawable.airline_placeholder,
                            false
                        )
                    ).res

                    // Carrier images follow iconVerticalAlignment.
                    setImageSpan(
                        editable = editable,
                        resId = res,
                        alignment = iconVerticalAlignment,
                        name = carrierImage,
                        tintColor = getForegroundColor(editable)
                    )
                }
            }
            "fontCustom" -> {
                editable ?: return
                val len = editable.length
                if (opening) {
                    attributes?.let {
                        it.attributes()["size"]?.let { size ->
                            size.toIntOrNull()?.let { sizeDp ->
                                val sizePx = sizeDp.dpToPx()
                                currentFontSize.addLast(sizePx.toInt())
                                editable.setSpan(AbsoluteSizeSpan(sizeDp, true), len, len, Spannable.SPAN_MARK_MARK)
                            }
                        }
                    }
                } else {
                    // Pops the newest size, if any, so icons after this tag fall back to the
                    // enclosing size or to iconSize.
                    if (currentFontSize.isNotEmpty()) {
                        currentFontSize.removeLast()
                    }
                    editable.getSpans(0, editable.length, AbsoluteSizeSpan::class.java)
                        .lastOrNull { editable.getSpanFlags(it) == Spannable.SPAN_MARK_MARK }
                        ?.also { span ->
                            val start = editable.getSpanStart(span)
                            editable.removeSpan(span)
                            if (start != editable.length) {
                                editable.setSpan(span, start, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                }
            }
            "strongCustom" -> {
                editable ?: return
                val len = editable.length
                if (opening) {
                    // hasDefaultSpan is true when no color span is found at the current end; only
                    // then does the bold span carry gray_80 as its color.
                    val hasDefaultSpan = editable.getSpans(len, len, ForegroundColorSpan::class.java).lastOrNull() == null
                    val defaultColor = if (hasDefaultSpan) ContextCompat.getColor(
                        context,
                        R.color.gray_80
                    ) else null
                    editable.setSpan(ForceBoldSpan(defaultColor), len, len, Spannable.SPAN_MARK_MARK)
                } else {
                    editable.getSpans(0, editable.length, ForceBoldSpan::class.java)
                        .lastOrNull { editable.getSpanFlags(it) == Spannable.SPAN_MARK_MARK }
                        ?.also { span ->
                            val start = editable.getSpanStart(span)
                            editable.removeSpan(span)
                            if (start != editable.length) {
                                editable.setSpan(span, start, editable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    (editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)).forEach { span ->
                        if (editable.getSpanFlags(span) != Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) return
                    }
                    (editable.getSpans(0, editable.length, ForegroundColorSpan::class.java)).toMutableList().reversed()
                        .forEach { span ->
                            val start = editable.getSpanStart(span)
                            // Same re-setting of closed color spans as when a color tag closes,
                            // reached only once no color marker is open.
                            val end = editable.getSpanEnd(span)
                            editable.removeSpan(span)
                            editable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                }
            }
        }
    }

    /**
     * Appends one zero-width space carrying an image span for resId. Without iconSize the IconSpan
     * resource constructor is used and alignment is ignored. With iconSize the drawable is scaled
     * to that height in floating point, so 36x24 at 16 becomes 24x16. A
     * Resources.NotFoundException thrown while building the span is swallowed before anything is
     * appended.
     */
    private fun setImageSpan(
        editable: Editable,
        @DrawableRes resId: Int,
        alignment: ImageSpanVerticalAlignment,
        name: String,
        tintColor: Int?
    ) {
        try {
            val icon = if (iconSize == null) {
                IconSpan(context, resId, name, tintColor)
            } else {
                // A null drawable yields no span, so nothing is appended.
                val drawable = ContextCompat.getDrawable(context, resId)
                drawable?.let {
                    it.setBounds(
                        0,
                        0,
                        (it.intrinsicWidth / it.intrinsicHeight.toDouble() * iconSize).toInt(),
                        iconSize
                    )
                    alignedImageSpan(it, alignment, name, tintColor)
                }
            }

            icon?.let {
                val index = editable.length

                editable.append('\u200B')

                editable.setSpan(it, index, index + 1, Spannable.SPAN_MARK_MARK)
            }
        } catch (e: Resources.NotFoundException) {
            // Suppress and continue
        }
    }

    // Clickable span for `<action url="...">` tags which passes the url to the click handler
    class ActionClickableSpan(private val handler: ((String) -> Unit)?, val link: String?, private val context: Context) : ClickableSpan() {
        /**
         * Clears any selection the click left on an AppCompatTextView's text, then passes the link
         * to the handler; if the link or the handler is null, nothing more happens.
         */
        override fun onClick(widget: View) {
            (widget as? AppCompatTextView)?.let {
                Selection.removeSelection(it.text as Spannable)
            }

            link?.let { url ->
                handler?.invoke(url)
            }
        }

        /**
         * Replaces the default link look with no underline, the blue_50 color and fake bold,
         * applied every time the span is drawn.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.blue_50)
            ds.isFakeBoldText = true
        }
    }

    /**
     * Draws an endTimestamp in HH:MM:SS format or 24 days style format based on duration of time until
     * given time.  See handleTag and ReplacementSpan for documentation details.
     */
    class CountdownSpan(
        val endTimestamp: Long,
        val updateInterval: UpdateInterval,
        private val context: Context,
        private val view: WeakReference<View>?,
        val spanColor: Int?,
    ) : ReplacementSpan() {

        /**
         * inMillis sets both the timer tick and, through outputFormat, how finely the time is
         * shown when less than a day remains.
         */
        enum class UpdateInterval(val inMillis: Long, val outputFormat: String) {
            SECOND(1000, "HH:mm:ss"),
            DECISECOND(100, "HH:mm:ss:SS"),
        }

        /**
         * Formats the remaining milliseconds as if they were a UTC time of day, so 3,725,000 ms
         * prints 01:02:05 with no local offset added. It must stay above initialText because
         * property initializers run in order and makeTimeUntilEnd uses it.
         */
        private val intraDayFormatter = SimpleDateFormat(updateInterval.outputFormat, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Computed once at construction and measured by getSize, so the span keeps the width of
         * this first text even when the drawn text changes, for example from a day count to a
         * clock.
         */
        private val initialText = makeTimeUntilEnd(DateTime().millis)

        /**
         * Returns a timer only when the target lies ahead by less than a day; otherwise null,
         * since the day count needs no ticking. The timer runs for the remaining time, and each
         * tick only asks for a redraw.
         */
        private fun newIntraDayTimer(): CountDownTimer? {
            return DateTime().millis.let { now ->
                endTimestamp - now
            }.let { difference ->
                if (difference > 0 && difference < TimeUnit.DAYS.toMillis(1)) {
                    object : CountDownTimer(difference, updateInterval.inMillis) {
                        override fun onTick(millisUntilFinished: Long) {
                            // While the view is shown, a TextView whose text still equals the text
                            // last drawn, or that has not been drawn yet, is invalidated so draw
                            // recomputes the time; a mismatch cancels the timer. A collected view
                            // also cancels, while a hidden view leaves the timer running without
                            // redraws.
                            view?.get()?.also { view ->
                                if (view.isShown) {
                                    (view as? TextView)?.let {
                                        val textContents = it.text
                                        val drawnContents = targetText
                                        val matches = textContents.contentEquals(drawnContents)
                                        if (matches || targetText == null) it else null
                                    }
                                    ?.invalidate() ?: cancel()
                                }
                            } ?: cancel()
                        }

                        /**
                         * No work at the end; draw computes its text from the clock whenever the
                         * view next redraws.
                         */
                        override fun onFinish() { }
                    }
                } else null
            }
        }

        /**
         * True when the view is a TextView whose text is Spanned and still contains this span,
         * since getSpanStart returns -1 for an absent span.
         */
        private fun isHeldBy(view: View): Boolean =
            ((view as? TextView)?.text as? Spanned)?.getSpanStart(this)?.let { it >= 0 } == true

        init {
            // Once the view's text no longer holds this span, the listener removes itself on the
            // next attach or detach.
            // Ticking follows attachment. A view already attached gets no onViewAttachedToWindow
            // for this listener, so the timer starts right away; detaching cancels it and
            // reattaching builds a new one from the current time. Without a view at construction
            // no timer is ever created.
            view?.get()?.also { view ->
                val initiallyAttached = view.isAttachedToWindow
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                    var timer: CountDownTimer? = null

                    init {
                        if (initiallyAttached) { // in case the view was added post start but pre initialized
                            timer = newIntraDayTimer()?.apply {
                                start()
                            }
                        }
                    }

                    override fun onViewAttachedToWindow(view: View) {
                        if (!isHeldBy(view)) {
                            view.removeOnAttachStateChangeListener(this)
                            return
                        }
                        timer = (timer ?: newIntraDayTimer())?.apply {
                            start()
                        }
                    }

                    override fun onViewDetachedFromWindow(view: View) {
                        timer?.apply {
                            cancel()
                        }
                        timer = null
                        if (!isHeldBy(view)) {
                            view.removeOnAttachStateChangeListener(this)
                        }
                    }
                })
            }
        }

        /**
         * The text passed to the latest draw call; ticks compare the view's text against it to
         * tell whether this span is still being displayed.
         */
        private var targetText: CharSequence? = null

        override fun draw(
            canvas: Canvas,
            text: CharSequence?,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // The paint is switched to bold and to the span color only for this text and then
            // restored, because the same Paint goes on to draw the rest of the line.
            val originalTypeface = paint.typeface
            val originalColor = paint.color

            paint.typeface = Typeface.DEFAULT_BOLD
            spanColor?.apply {
                paint.color = this
            }
            // The text is recomputed from the current time on every draw rather than taken from
            // initialText, and drawn at the baseline y.
            canvas.drawText(makeTimeUntilEnd(DateTime().millis), x, y.toFloat(), paint)

            paint.typeface = originalTypeface
            paint.color = originalColor

            targetText = text
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence?,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            // Measures with the same bold typeface as draw so the width matches the drawn glyphs;
            // fm is left untouched, so line height comes from the surrounding text.
            val originalTypeface = paint.typeface
            val originalColor = paint.color

            paint.typeface = Typeface.DEFAULT_BOLD
            spanColor?.apply {
                paint.color = this
            }
            val result = paint.measureText(initialText).toInt()

            paint.typeface = originalTypeface
            paint.color = originalColor

            return result
        }

        /**
         * A target ahead by less than a day shows a clock, and any other case shows a count from
         * the days_until plural. dayInterval truncates toward zero: 2.5 days ahead gives 2,
         * exactly one day gives 1, and a target 3 hours past gives 0.
         */
        private fun makeTimeUntilEnd(now: Long): String {
            val stepSize = TimeUnit.DAYS.toMillis(1)
            val difference = endTimestamp - now
            val dayInterval = (difference / stepSize).toInt()

            return if (difference > 0 && dayInterval <= 0) {
                intraDayFormatter.format(difference)
            } else {
                context.resources.getQuantityString(R.plurals.days_until, dayInterval, dayInterval)
            }
        }
    }
}
