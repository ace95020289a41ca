/*
 * Builds lookup tables of strings, plurals and string arrays for one locale from XML files under
 * the app's assets, and answers the StringResource lookups from them. The tables property picks
 * folders under experimental_languages that are compatible with the locale, ranks them best first,
 * expands each into its XML files followed by the donottranslate_files, then folds the whole list
 * in reverse so that files of better-ranked languages are merged last and win on duplicate keys.
 * The result is kept in companion fields keyed by locale and shared by every instance. loadStrings
 * walks one document and hands each element body to parseMixedContent.
 */
package com.eldevan.mountainview.locale.resources

import android.content.Context
import android.util.Xml
import com.eldevan.mountainview.locale.ICUFunctionProviderImpl
import com.eldevan.mountainview.locale.Utils
import java.io.IOException
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

internal class HopperStringResource(context: Context, locale: Locale) : StringResource {

    /**
     * Returns null when either the key or that quantity string, as written in the item's quantity
     * attribute, is absent.
     */
    override fun getQuantityString(key: String, quantity: String) = tables.pluralsTable[key]?.get(quantity)

    override fun getString(key: String) = tables.stringsTable[key]

    override fun getStringArray(key: String) = tables.arraysTable[key]

    /**
     * Built once during construction; the lookup methods above only read it afterwards.
     */
    val tables: Tables = run {
        val resources = context.resources
        val icuFunctionProvider = ICUFunctionProviderImpl()

        // The cache is reused only for an equal locale; any other locale rebuilds the tables and
        // replaces the cache.
        cachedTables?.takeIf { locale == cachedLocale }
            ?: resources.assets.run {
                // If the folder cannot be listed, the chain yields null and orEmpty leaves the
                // tables empty.
                list("experimental_languages")?.asIterable()?.filter {
                    val language = Utils.localeFromLanguageId(it)
                    Utils.areLocalesCompatible(locale, language, icuFunctionProvider)
                            && (locale.variant.lowercase(Locale.ROOT) == language.variant.lowercase(Locale.ROOT)
                            || language.variant.isEmpty())
                }?.let { compatible ->
                    // One slot per match quality, best first; a later language of the same quality replaces an earlier one.
                    val ranked = arrayOfNulls<String>(9)
                    // For locale en-GB, the folder "en_GB" becomes tag en-GB and ranks 0, while
                    // "en" has no country and ranks 7 when its maximized script equals that of
                    // en-GB.
                    compatible.forEach {
                        val strippedLocale = Utils.localeFromLanguageId(it)
                        val scriptPartialMatch = icuFunctionProvider.maximizeAndGetScript(strippedLocale) == icuFunctionProvider.maximizeAndGetScript(locale)
                        val countryPartialMatch = Utils.isNotEmptyAndSameIgnoreCase(strippedLocale.country, locale.country)
                        val variantMatch = Utils.isNotEmptyAndSameIgnoreCase(strippedLocale.variant, locale.variant)
                        val exactLanguageIdMatch = strippedLocale.toLanguageTag().lowercase(Locale.ROOT) == locale.toLanguageTag().lowercase(Locale.ROOT)
                        val rank = when {
                            exactLanguageIdMatch -> 0
                            scriptPartialMatch && countryPartialMatch -> if (variantMatch) 1 else 5
                            countryPartialMatch -> if (variantMatch) 2 else 6
                            scriptPartialMatch -> if (variantMatch) 3 else 7
                            strippedLocale.variant == locale.variant -> 4
                            else -> 8
                        }
                        // Folders of equal rank share a slot, so the one listed last is kept.
                        ranked[rank] = it
                    }
                    // Dropping empty slots leaves at most nine languages, best match first.
                    ranked.filterNotNull()
                }.orEmpty()
                    .flatMap { lang ->
                        (list("experimental_languages/$lang")?.flatMap { languageFolder ->
                            list("experimental_languages/$lang/$languageFolder")?.map { file -> "experimental_languages/$lang/$languageFolder/$file" } ?: emptyList()
                        } ?: emptyList()) + (list("donottranslate_files")?.map { file -> "donottranslate_files/$file" } ?: emptyList())
                    }.toTypedArray().reversedArray().fold(Tables(emptyMap(), emptyMap(), emptyMap())) { acc, file ->
                        resources.assets.open(file).use {
                            // A new parser is created for each file.
                            val parser: XmlPullParser = XmlPullParserFactory.newInstance().newPullParser()
                            parser.setInput(it, Xml.Encoding.UTF_8.name)

                            // With map plus, the right-hand side wins on clashes, so a later file
                            // replaces whole entries, including a key's entire plurals map, rather
                            // than merging them.
                            loadStrings(parser).let { (t, q, a) -> Tables(acc.stringsTable + t, acc.pluralsTable + q, acc.arraysTable + a) }
                        }
                    }.also {
                        // The cache is written only after every file has loaded, so an exception
                        // while loading leaves the previous cache in place.
                        cachedLocale = locale
                        cachedTables = it
                    }
            }
    }

    companion object {

        /**
         * Matches a backslash followed by u and four hex digits, unless that backslash is itself
         * escaped by another backslash.
         */
        private val UNICODE_REF_RE = "(?<!\\\\)\\\\u([0-9A-Fa-f]{4})".toRegex()

        /**
         * Companion state, shared by all instances and changed only by the tables initializer.
         */
        private var cachedLocale: Locale? = null
        private var cachedTables: Tables? = null

        fun findAttributeValue(parser: XmlPullParser, attrName: String): String? {
            (0 until parser.attributeCount).forEach { i ->
                if (parser.getAttributeName(i) != attrName) return@forEach
                // Returns the first attribute with a matching name; the loop ends with null when
                // none matches.
                return parser.getAttributeValue(i)
            }
            return null
        }

        fun loadStrings(parser: XmlPullParser): Tables {
            val stringsTable: MutableMap<String, String> = mutableMapOf()
            val pluralsTable: MutableMap<String, MutableMap<String, String>> = mutableMapOf()
            val arraysTable: MutableMap<String, Array<String>> = mutableMapOf()
            // Each pass handles the current event, then moves forward one event at the end of the
            // loop.
            while (parser.eventType != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType == XmlPullParser.START_TAG) when (parser.name) {
                    "string" -> {
                        for (i in 0 until parser.attributeCount) {
                            // A string element without a name attribute is not stored, and the
                            // outer loop walks through its body as ordinary events.
                            if (parser.getAttributeName(i) != "name") continue
                            val k: String = parser.getAttributeValue(i)
                            // parseMixedContent leaves the parser on the closing string tag, which
                            // the step at the end of the loop moves past.
                            stringsTable[k] = parseMixedContent(parser)
                            break
                        }
                    }
                    "plurals" -> {
                        findAttributeValue(parser, "name")?.let { k ->
                            val plurals = mutableMapOf<String, String>()
                            // nextTag skips whitespace; an empty plurals element goes straight to
                            // its end tag and stores an empty map.
                            var next = parser.nextTag()
                            while (next == XmlPullParser.START_TAG && parser.name == "item") {
                                findAttributeValue(parser, "quantity")?.let { quantity ->
                                    plurals[quantity] = parseMixedContent(parser)
                                }
                                // Advance to the next <item>, or stop at the closing </plurals>.
                                next = parser.next()
                                // After an item, the parser sits on its closing tag; this loop
                                // skips forward until it reaches the next start tag or the closing
                                // plurals tag, and the outer condition then stops on anything but
                                // an item.
                                while (next != XmlPullParser.START_TAG && (next != XmlPullParser.END_TAG || parser.name != "plurals")) {
                                    next = parser.nextTag()
                                }
                            }
                            // A later plurals element with the same name replaces the earlier one.
                            pluralsTable[k] = plurals
                        }
                    }
                    "string-array" -> {
                        findAttributeValue(parser, "name")?.let { k ->
                            val arr = mutableListOf<String>()
                            var next = parser.nextTag()
                            while (next == XmlPullParser.START_TAG && parser.name == "item") {
                                // Items are kept in document order; nameless items are still
                                // added.
                                arr.add(parseMixedContent(parser))
                                next = parser.next()
                                while (next != XmlPullParser.START_TAG && (next != XmlPullParser.END_TAG || parser.name != "string-array")) {
                                    next = parser.nextTag()
                                }
                            }
                            arraysTable[k] = arr.toTypedArray()
                        }
                    }
                }
                parser.next()
            }
            return Tables(stringsTable, pluralsTable, arraysTable)
        }

        @Throws(IOException::class, XmlPullParserException::class)
        private fun parseMixedContent(parser: XmlPullParser): String {
            val builder = StringBuilder()
            // Nesting depth; an end tag closes the outer element only when the depth is zero.
            var level = 0
            var event = parser.next()
            // Keep parsing until the parser hits the closing tag.
            while (level > 0 || event != XmlPullParser.END_TAG) {
                // Other event kinds reported by next are ignored and add nothing to the result.
                when (event) {
                    XmlPullParser.START_TAG -> {
                        level++
                        builder.append("<").append(parser.name).append(">")
                    }
                    XmlPullParser.END_TAG -> {
                        level--
                        builder.append("</").append(parser.name).append(">")
                    }
                    XmlPullParser.TEXT -> {
                        val s = parser.text
                        builder.append( s.replace(UNICODE_REF_RE) {
                            Character.toChars(it.groupValues[1].toInt(radix = 16)).concatToString()
                        })
                    }
                }
                event = parser.next()
            }
            return builder.toString()
        }
    }

    /**
     * Plurals are nested as name, then quantity, then text.
     */
    data class Tables(
        val stringsTable: Map<String, String>,
        val pluralsTable: Map<String, MutableMap<String, String>>,
        val arraysTable: Map<String, Array<String>>)
}
