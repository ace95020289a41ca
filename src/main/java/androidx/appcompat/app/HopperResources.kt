/*
 * Serves string, text, plural and array lookups first from a StringResource for the
 * configuration's first locale, keyed by each id's resource entry name, and falls back to the
 * wrapped resources when that source has no entry. Plural lookups choose a category with ICU
 * PluralRules, and values written as a string reference are looked up again through getString.
 */
package androidx.appcompat.app

import android.content.Context
import android.content.res.Resources
import android.icu.text.PluralRules

import com.eldevan.mountainview.locale.resources.StringResource
import com.eldevan.mountainview.locale.resources.StringResourceProvider

class HopperResources(
    private val context: Context,
    private val baseResources: Resources,
    private val stringResourceProvider: StringResourceProvider,
) : Resources(
    baseResources.assets,
    baseResources.displayMetrics,
    baseResources.configuration
) {
    /**
     * Only the first locale of the configuration's list is used for lookups, plural rules and
     * formatting.
     */
    private val locale = baseResources.configuration.locales[0]
    /**
     * Lazy, so the provider is asked only on the first lookup.
     */
    private val stringResources: StringResource by lazy { stringResourceProvider.provide(locale) }
    private val pluralRules: PluralRules by lazy { PluralRules.forLocale(locale) }

    override fun getQuantityString(id: Int, quantity: Int): String {
        val key = baseResources.getResourceEntryName(id)
        // Category for the quantity under this locale's rules; in English 1 gives one and 2 gives
        // other.
        val quantityKey = pluralRules.select(quantity.toDouble())

        val quantityString = stringResources.getQuantityString(key!!, quantityKey!!)
        return quantityString?.let { resolveStringReference(it) }
            ?: (stringResources.getQuantityString(key, "other")?.let {
                resolveStringReference(it)
            } ?: baseResources.getQuantityString(id, quantity))
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        return String.format(locale, getQuantityString(id, quantity), *formatArgs)
    }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        val key = baseResources.getResourceEntryName(id)
        val quantityKey = pluralRules.select(quantity.toDouble())

        val quantityText = stringResources.getQuantityString(key!!, quantityKey!!)
        return quantityText?.let { resolveStringReference(it) }
            ?: (stringResources.getQuantityString(key, "other")?.let {
                resolveStringReference(it)
            } ?: baseResources.getQuantityText(id, quantity))
    }

    override fun getString(id: Int): String {
        val key = baseResources.getResourceEntryName(id)
        // The entry name, not the id, is the key, so an override covers any resource with that
        // name.
        return stringResources.getString(key!!) ?: baseResources.getString(id)
    }

    override fun getString(id: Int, vararg formatArgs: Any?): String {
        return String.format(locale, getString(id), *formatArgs)
    }

    override fun getText(id: Int): CharSequence {
        val key = baseResources.getResourceEntryName(id)
        return stringResources.getString(key!!) ?: baseResources.getText(id)
    }

    override fun getText(id: Int, def: CharSequence?): CharSequence {
        val key = baseResources.getResourceEntryName(id)
        return stringResources.getString(key!!) ?: baseResources.getText(id, def)
    }

    override fun getStringArray(id: Int): Array<String> {
        val key = baseResources.getResourceEntryName(id)

        val strings = stringResources.getStringArray(key!!)
        // Each item may be a reference, resolved through getString, which may itself yield an
        // override.
        return strings?.map {
            resolveStringReference(it)
        }?.toTypedArray()
            ?: baseResources.getStringArray(id)
    }

    override fun getTextArray(id: Int): Array<CharSequence> {
        val key = baseResources.getResourceEntryName(id)

        val strings = stringResources.getStringArray(key!!)
        return strings?.map {
            resolveStringReference(it)
        }?.toTypedArray()
            ?: baseResources.getTextArray(id)
    }

    private fun resolveStringReference(ref: String): String {
        if (ref.startsWith("@string")) {
            // Keeps the text after the last slash, so @string/title gives title.
            val value = ref.split("/").last()
            val id = baseResources.getIdentifier(value, "string", context.packageName)
            // Zero means no such string in this package, so the reference text is returned as is.
            return if (id != 0) getString(id) else ref
        }
        return ref
    }
}
