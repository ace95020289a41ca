/*
 * Converts ContentModelData.Component values to and from JSON for Gson, marking each encoded
 * object with a name that says which subtype it is. On read, the whole value is first parsed into
 * a JsonElement tree and a tag name is taken from it. That name is looked up in the companion maps
 * to pick the concrete class Gson then decodes, and names with no entry become an Unknown wrapping
 * the tree. On write, Gson encodes each subtype as its own class, and the matching name from
 * classesToNames is added under the typeTag key before the tree is streamed out. The two name maps
 * and the when branches in write each hold their own list of subtypes, so they must all be kept in
 * step.
 */
package com.eldevan.hopper_ui.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The injected Gson does the field-level encoding and decoding of each subtype; this adapter only
 * chooses the subtype and adds the tag. Apart from that Gson, the adapter keeps no state, and the
 * companion maps are shared read-only lookups.
 */
class SealedClassTypeAdapter_com_eldevan_hopper__ui_api_ContentModelData_Component(
    private val gson: Gson
) : TypeAdapter<ContentModelData.Component>() {

    /**
     * Returns null for a JSON null. For anything else it returns some Component, falling back to
     * Unknown rather than failing when the tag has no mapping.
     */
    override fun read(`in`: JsonReader): ContentModelData.Component? {
        return when (`in`.peek()) {
            // The null token has to be consumed with nextNull so the reader moves past it;
            // returning null without it would leave the token in place for whatever reads next.
            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }

            else -> {
                // The value is read into a full tree because the tag has to be found before the
                // concrete class can be chosen. The same tree is then either decoded or kept whole
                // in Unknown, so the stream is read only once.
                val jsonElement = JsonParser.parseReader(`in`)
                // Passes the same typeTag key that write adds. namesToObjects is checked first but
                // is declared empty, so matches come from namesToClasses. Example: a tag of Badge
                // misses namesToObjects, finds Badge::class in namesToClasses and is decoded by
                // gson.fromJson as that class; a tag such as Carousel finds neither entry and
                // yields Unknown holding the tree.
                val tagName = innerClassTagFromJson(typeTag, jsonElement)
                // Unrecognised tags are kept as raw JSON in Unknown
                namesToObjects[tagName] ?: namesToClasses[tagName]?.let { clazz ->
                    gson.fromJson(jsonElement, clazz.java)
                } ?: ContentModelData.Component.Unknown(jsonElement)
            }
        }
    }

    /**
     * Writes null as JSON null. Any other value is built as a tree first, so the tag property can
     * be added before anything reaches the stream.
     */
    override fun write(
        out: JsonWriter,
        value: ContentModelData.Component?
    ) {
        when (value) {
            null -> out.nullValue()
            else -> {
                // This when is an expression with no else branch, so it compiles only while it
                // covers every Component subtype. Adding a subtype means adding a branch here and
                // an entry in both companion maps.
                val jsonElement = when (value) {
                    is ContentModelData.Component.AnnouncementBanner -> {
                        // Passing the exact subclass to toJsonTree makes Gson encode that class's
                        // own fields, and asJsonObject throws if the result is not a JSON object.
                        // addProperty then puts the tag under typeTag, replacing any property of
                        // that name the subclass produced. For example, a Badge becomes its own
                        // fields plus "Component": "Badge".
                        gson.toJsonTree(value, ContentModelData.Component.AnnouncementBanner::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.AnnouncementBanner::class]
                            )
                        }
                    }

                    is ContentModelData.Component.AnnouncementDetails -> {
                        // Each later branch repeats the AnnouncementBanner pattern. Only the class
                        // given to toJsonTree and the key looked up in classesToNames change, and
                        // both must name the same subtype or the written tag will not decode back
                        // to this class.
                        gson.toJsonTree(value, ContentModelData.Component.AnnouncementDetails::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.AnnouncementDetails::class]
                            )
                        }
                    }

                    is ContentModelData.Component.AnnouncementItem -> {
                        gson.toJsonTree(value, ContentModelData.Component.AnnouncementItem::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.AnnouncementItem::class]
                            )
                        }
                    }

                    is ContentModelData.Component.AnnouncementRow -> {
                        gson.toJsonTree(value, ContentModelData.Component.AnnouncementRow::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.AnnouncementRow::class]
                            )
                        }
                    }

                    is ContentModelData.Component.Badge -> {
                        gson.toJsonTree(value, ContentModelData.Component.Badge::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.Badge::class]
                            )
                        }
                    }

                    is ContentModelData.Component.BigBanner -> {
                        gson.toJsonTree(value, ContentModelData.Component.BigBanner::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.BigBanner::class]
                            )
                        }
                    }

                    is ContentModelData.Component.FlatAnnouncementBanner -> {
                        gson.toJsonTree(value, ContentModelData.Component.FlatAnnouncementBanner::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.FlatAnnouncementBanner::class]
                            )
                        }
                    }

                    is ContentModelData.Component.HomeScreenTakeover -> {
                        gson.toJsonTree(value, ContentModelData.Component.HomeScreenTakeover::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.HomeScreenTakeover::class]
                            )
                        }
                    }

                    is ContentModelData.Component.InformationCard -> {
                        gson.toJsonTree(value, ContentModelData.Component.InformationCard::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.InformationCard::class]
                            )
                        }
                    }

                    is ContentModelData.Component.InformationCardButton -> {
                        // InformationCard and InformationCardButton are separate entries, and the
                        // map lookups compare whole names exactly, so one name never resolves to
                        // the other class.
                        gson.toJsonTree(value, ContentModelData.Component.InformationCardButton::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.InformationCardButton::class]
                            )
                        }
                    }

                    is ContentModelData.Component.InformationTakeover -> {
                        gson.toJsonTree(value, ContentModelData.Component.InformationTakeover::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.InformationTakeover::class]
                            )
                        }
                    }

                    is ContentModelData.Component.ItemizedInformation -> {
                        gson.toJsonTree(value, ContentModelData.Component.ItemizedInformation::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.ItemizedInformation::class]
                            )
                        }
                    }

                    is ContentModelData.Component.OneScreenGradientIllustratedCTAFooter -> {
                        // The same holds for the two CTA footer names:
                        // OneScreenGradientIllustratedCTAFooter and OneScreenIllustratedCTAFooter
                        // are distinct keys in both maps.
                        gson.toJsonTree(value, ContentModelData.Component.OneScreenGradientIllustratedCTAFooter::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.OneScreenGradientIllustratedCTAFooter::class]
                            )
                        }
                    }

                    is ContentModelData.Component.OneScreenIllustratedCTAFooter -> {
                        gson.toJsonTree(value, ContentModelData.Component.OneScreenIllustratedCTAFooter::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.OneScreenIllustratedCTAFooter::class]
                            )
                        }
                    }

                    is ContentModelData.Component.SavingsSummaryItem -> {
                        gson.toJsonTree(value, ContentModelData.Component.SavingsSummaryItem::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.SavingsSummaryItem::class]
                            )
                        }
                    }

                    is ContentModelData.Component.SmallCTABanner -> {
                        gson.toJsonTree(value, ContentModelData.Component.SmallCTABanner::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.SmallCTABanner::class]
                            )
                        }
                    }

                    is ContentModelData.Component.SmallTakeover -> {
                        gson.toJsonTree(value, ContentModelData.Component.SmallTakeover::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.SmallTakeover::class]
                            )
                        }
                    }

                    is ContentModelData.Component.TakeoverButton -> {
                        gson.toJsonTree(value, ContentModelData.Component.TakeoverButton::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.TakeoverButton::class]
                            )
                        }
                    }

                    is ContentModelData.Component.TopIllustratedInformation -> {
                        gson.toJsonTree(value, ContentModelData.Component.TopIllustratedInformation::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.TopIllustratedInformation::class]
                            )
                        }
                    }

                    is ContentModelData.Component.WalletOverview -> {
                        // If a class had no entry in classesToNames, the lookup would give null
                        // and addProperty would write the tag as JSON null, which matches no name
                        // in namesToClasses on read.
                        gson.toJsonTree(value, ContentModelData.Component.WalletOverview::class.java).asJsonObject.also {
                            it.addProperty(
                                typeTag,
                                classesToNames[ContentModelData.Component.WalletOverview::class]
                            )
                        }
                    }

                    is ContentModelData.Component.Unknown -> {
                        // Unknown keeps the tree that was read in, so it is written back
                        // unchanged, with whatever tag it arrived with and no name added.
                        // Unrecognised content therefore survives a read followed by a write.
                        value.value
                    }
                }
                // Tagged subtypes and Unknown trees both leave through this one call to Gson's
                // JsonElement adapter, which streams the finished tree into out.
                gson.getAdapter(JsonElement::class.java).write(out, jsonElement)
            }
        }
    }

    companion object {
        /**
         * The property name that write adds to every encoded subtype and that read hands to
         * innerClassTagFromJson. Changing it changes the JSON format, so data written with the old
         * key would no longer carry the key that read asks for.
         */
        private val typeTag = "Component"

        /**
         * Checked before namesToClasses in read, for names that would resolve to a fixed instance
         * instead of being decoded. It is empty, so no name resolves this way.
         */
        private val namesToObjects = mapOf<String, ContentModelData.Component>()

        /**
         * Maps each tag name to the subclass Gson decodes it into. Names are matched exactly and
         * case-sensitively, so a tag of badge would not match Badge and would become Unknown.
         */
        private val namesToClasses = mapOf(
            "AnnouncementBanner" to ContentModelData.Component.AnnouncementBanner::class,
            "AnnouncementDetails" to ContentModelData.Component.AnnouncementDetails::class,
            "AnnouncementItem" to ContentModelData.Component.AnnouncementItem::class,
            "AnnouncementRow" to ContentModelData.Component.AnnouncementRow::class,
            "Badge" to ContentModelData.Component.Badge::class,
            "BigBanner" to ContentModelData.Component.BigBanner::class,
            "FlatAnnouncementBanner" to ContentModelData.Component.FlatAnnouncementBanner::class,
            "HomeScreenTakeover" to ContentModelData.Component.HomeScreenTakeover::class,
            "InformationCard" to ContentModelData.Component.InformationCard::class,
            "InformationCardButton" to ContentModelData.Component.InformationCardButton::class,
            "InformationTakeover" to ContentModelData.Component.InformationTakeover::class,
            "ItemizedInformation" to ContentModelData.Component.ItemizedInformation::class,
            "OneScreenGradientIllustratedCTAFooter" to ContentModelData.Component.OneScreenGradientIllustratedCTAFooter::class,
            "OneScreenIllustratedCTAFooter" to ContentModelData.Component.OneScreenIllustratedCTAFooter::class,
            "SavingsSummaryItem" to ContentModelData.Component.SavingsSummaryItem::class,
            "SmallCTABanner" to ContentModelData.Component.SmallCTABanner::class,
            "SmallTakeover" to ContentModelData.Component.SmallTakeover::class,
            "TakeoverButton" to ContentModelData.Component.TakeoverButton::class,
            "TopIllustratedInformation" to ContentModelData.Component.TopIllustratedInformation::class,
            "WalletOverview" to ContentModelData.Component.WalletOverview::class
        )

        /**
         * Reverse of namesToClasses and used only by write to choose the tag. Each pair here must
         * mirror its pair there, or a value written under one name would read back as another
         * class or as Unknown.
         */
        private val classesToNames = mapOf(
            ContentModelData.Component.AnnouncementBanner::class to "AnnouncementBanner",
            ContentModelData.Component.AnnouncementDetails::class to "AnnouncementDetails",
            ContentModelData.Component.AnnouncementItem::class to "AnnouncementItem",
            ContentModelData.Component.AnnouncementRow::class to "AnnouncementRow",
            ContentModelData.Component.Badge::class to "Badge",
            ContentModelData.Component.BigBanner::class to "BigBanner",
            ContentModelData.Component.FlatAnnouncementBanner::class to "FlatAnnouncementBanner",
            ContentModelData.Component.HomeScreenTakeover::class to "HomeScreenTakeover",
            ContentModelData.Component.InformationCard::class to "InformationCard",
            ContentModelData.Component.InformationCardButton::class to "InformationCardButton",
            ContentModelData.Component.InformationTakeover::class to "InformationTakeover",
            ContentModelData.Component.ItemizedInformation::class to "ItemizedInformation",
            ContentModelData.Component.OneScreenGradientIllustratedCTAFooter::class to "OneScreenGradientIllustratedCTAFooter",
            ContentModelData.Component.OneScreenIllustratedCTAFooter::class to "OneScreenIllustratedCTAFooter",
            ContentModelData.Component.SavingsSummaryItem::class to "SavingsSummaryItem",
            ContentModelData.Component.SmallCTABanner::class to "SmallCTABanner",
            ContentModelData.Component.SmallTakeover::class to "SmallTakeover",
            ContentModelData.Component.TakeoverButton::class to "TakeoverButton",
            ContentModelData.Component.TopIllustratedInformation::class to "TopIllustratedInformation",
            ContentModelData.Component.WalletOverview::class to "WalletOverview"
        )
    }

}
