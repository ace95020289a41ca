package com.eldevan.mountainview.ui

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.eldevan.mountainview.core.R

/**
 * Measured in sp, so inlined icons scale with the user's font size.
 */
val DEFAULT_INLINED_ICON_SIZE: TextUnit = 14.sp

/**
 * Maps the icon names that the server sends ("system/add", "bunmoji/tada", "airlines/ua",
 * "cards/visa") to the app's drawables. A name "a/b/c" stands for the drawable `ic_a_b_c`; airline
 * logos and card brands have their own drawables and keep their colors.
 */
object HopperImageResourceMapping {

    /**
     * A drawable and whether it takes the tint of the text or icon around it.
     */
    data class DrawableAndTint(val res: Int, val tintable: Boolean)

    /**
     * Icons by lowercase name; [findResourceByName] falls back for unknown names.
     */
    class ResourcesMap(map: Map<String, DrawableAndTint>) : Map<String, DrawableAndTint> by map {
        fun findResourceByName(
            name: String,
            default: DrawableAndTint = DrawableAndTint(R.drawable.ic_system_generic, true)
        ): DrawableAndTint = this[name.lowercase()] ?: default
    }

    // Multicolored art: never tinted.
    private val untintedCategories = setOf("bunmoji", "airlines", "cards")

    private val cardIcons = mapOf(
        "cards/visa" to R.drawable.visa,
        "cards/mastercard" to R.drawable.master_card,
        "cards/discover" to R.drawable.discover,
        "cards/dinersclub" to R.drawable.diners_club,
        "cards/generic" to R.drawable.generic_card,
    )

    val resourcesMap: ResourcesMap by lazy {
        val icons = R.drawable::class.java.fields
            .filter { it.name.startsWith("ic_") }
            .associate { field ->
                val name = field.name.removePrefix("ic_").replace('_', '/')
                name to DrawableAndTint(field.getInt(null), name.substringBefore('/') !in untintedCategories)
            }
        val fixed = (airlineNonTintableIcons + cardIcons).mapValues { DrawableAndTint(it.value, false) }
        ResourcesMap(icons + fixed)
    }

    fun findResourceByName(name: String): DrawableAndTint = resourcesMap.findResourceByName(name)

    fun findResourceByName(name: String, default: DrawableAndTint): DrawableAndTint =
        resourcesMap.findResourceByName(name, default)

    /**
     * The tint for [image]: [tint] through [toTint] when the image is tintable and a tint is
     * given, else [default].
     */
    fun <T> getTint(image: DrawableAndTint, tint: String?, default: T?, toTint: (String) -> T): T? =
        if (image.tintable && tint != null) toTint(tint) else default
}
