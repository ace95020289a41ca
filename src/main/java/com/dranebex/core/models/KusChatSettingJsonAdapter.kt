/*
 * Converts KusChatSetting to and from JSON with Moshi, pairing each JSON key with a constructor
 * parameter, sometimes under a different name. fromJson reads keys in any order into local
 * variables, passing each value to a child adapter that was fetched once from the Moshi instance
 * when the adapter was built. It also records in a bit mask which defaulted parameters appeared.
 * When all nine defaulted parameters appeared it calls the primary constructor; otherwise it calls
 * the synthetic defaults constructor through reflection, which is looked up once and then cached.
 * toJson writes every property back under the same keys that fromJson recognizes.
 */
package com.dranebex.core.models

import com.dranebex.core.models.KusChatSetting.PubNubKeySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The only state kept between calls is the cached constructor, so one instance can serve repeated
 * reads and writes. The child adapters are resolved from the Moshi passed in, so adapters
 * registered there for nested types are the ones used here.
 */
class KusChatSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KusChatSetting>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered to match, so inserting or reordering a key shifts every later branch. These are
     * JSON names and differ from property names in places: activeForm feeds activeFormId,
     * offhoursDisplay feeds availability and waitMessage feeds defaultWaitMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "widgetType", "teamName",
            "teamIconUrl", "greeting", "activeForm", "activeAssistant", "enabled", "kbId",
            "brandId", "showAllBrandsConversationHistory", "offhoursDisplay", "offhoursImageUrl",
            "offhoursMessage", "volumeControl", "waitMessage", "closableChat", "singleSessionChat",
            "noHistory", "showBrandingIdentifier", "showTypingIndicatorCustomerWeb",
            "showTypingIndicatorWeb", "sharedPubNubKeySet", "orgPubNubKeysets", "assistantRules",
            "disableAttachments", "outboundChatEnabled", "sentry", "rawJson")

    /**
     * Shared by every nullable String property on both read and write; a JSON null becomes a
     * Kotlin null here instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val kusPreferredViewAdapter: JsonAdapter<KusPreferredView> =
            moshi.adapter(KusPreferredView::class.java, emptySet(), "widgetType")

    /**
     * Used for Booleans that the constructor takes as non-null; each read is still followed by an
     * elvis throw of unexpectedNull that names the field and JSON key.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    private val kusChatAvailabilityAdapter: JsonAdapter<KusChatAvailability> =
            moshi.adapter(KusChatAvailability::class.java, emptySet(), "availability")

    private val nullableKusVolumeControlSettingAdapter: JsonAdapter<KusVolumeControlSetting?> =
            moshi.adapter(KusVolumeControlSetting::class.java, emptySet(), "volumeControl")

    /**
     * Boxed Boolean type, unlike booleanAdapter, so JSON null is accepted and stored as null for
     * the optional flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showBrandingIdentifier")

    private val pubNubKeySetAdapter: JsonAdapter<PubNubKeySet> =
            moshi.adapter(PubNubKeySet::class.java, emptySet(), "sharedPubNubKeySet")

    /**
     * Built from a parameterized List<PubNubKeySet> type so Moshi decodes each element with the
     * PubNubKeySet adapter rather than as untyped maps.
     */
    private val nullableListOfPubNubKeySetAdapter: JsonAdapter<List<PubNubKeySet>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PubNubKeySet::class.java),
                    emptySet(), "orgPubNubKeysets")

    private val nullableListOfKusAssistantRuleAdapter: JsonAdapter<List<KusAssistantRule>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, KusAssistantRule::class.java),
                    emptySet(), "assistantRules")

    private val nullableKusSentryConfigAdapter: JsonAdapter<KusSentryConfig?> =
            moshi.adapter(KusSentryConfig::class.java, emptySet(), "sentry")

    /**
     * Requesting Any makes Moshi decode rawJson into plain structures such as maps, lists,
     * strings, numbers or booleans, and write such structures back.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "rawJson")

    /**
     * Lazily filled cache of the defaults constructor. Volatile makes a reference stored by one
     * thread visible to others; if two threads race, both perform the same lookup and store equal
     * results.
     */
    @Volatile
    private var constructorRef: Constructor<KusChatSetting>? = null

    override fun toString(): String = "GeneratedJsonAdapter(KusChatSetting)"

    /**
     * Reads one JSON object. Keys may arrive in any order, unknown keys are skipped, and a
     * repeated key overwrites the earlier value. Required non-null properties throw unexpectedNull
     * when given JSON null and missingProperty when absent; tracked properties fall back to the
     * constructor's own defaults when absent.
     */
    override fun fromJson(reader: JsonReader): KusChatSetting {
        var id: String? = null
        var widgetType: KusPreferredView? = null
        var teamName: String? = null
        var teamIconUrl: String? = null
        var greeting: String? = null
        var activeFormId: String? = null
        var activeAssistant: String? = null
        var enabled: Boolean? = null
        var kbId: String? = null
        var brandId: String? = null
        // false is only a placeholder argument: if the key is absent, its mask bit stays set and
        // the defaults constructor substitutes its own default.
        var showAllBrandsConversationHistory: Boolean = false
        // Non-null in the class but nullable here so that absence can be detected; it is only ever
        // assigned a non-null value, together with clearing bit 11.
        var availability: KusChatAvailability? = null
        var offHoursImageUrl: String? = null
        var offHoursMessage: String? = null
        var volumeControl: KusVolumeControlSetting? = null
        var defaultWaitMessage: String? = null
        var closableChat: Boolean? = null
        var singleSessionChat: Boolean? = null
        var noHistory: Boolean? = null
        var showBrandingIdentifier: Boolean? = null
        var showTypingIndicatorCustomerWeb: Boolean? = null
        var showTypingIndicatorWeb: Boolean? = null
        var sharedPubNubKeySet: PubNubKeySet? = null
        var orgPubNubKeysets: List<PubNubKeySet>? = null
        var assistantRules: List<KusAssistantRule>? = null
        var disableAttachments: Boolean? = null
        var outboundChatEnabled: Boolean? = null
        var sentry: KusSentryConfig? = null
        var rawJson: Any? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask0 = -1
        // Throws if the next token does not start an object, so a top-level JSON null has to be
        // handled by nullSafe or the caller.
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched key in options, or -1 when the name is not listed.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // widgetType has no mask bit: JSON null fails here, and absence fails later at
                    // construction with missingProperty.
                    widgetType = kusPreferredViewAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("widgetType", "widgetType", reader)
                }
                // teamName is parameter index 2, so bit 2 is cleared (0xfffffffb). A JSON null
                // still counts as present and passes null to the constructor instead of the
                // default.
                2 -> {
                    teamName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> teamIconUrl = nullableStringAdapter.fromJson(reader)
                4 -> greeting = nullableStringAdapter.fromJson(reader)
                5 -> activeFormId = nullableStringAdapter.fromJson(reader)
                6 -> activeAssistant = nullableStringAdapter.fromJson(reader)
                7 -> {
                    enabled = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                8 -> kbId = nullableStringAdapter.fromJson(reader)
                9 -> brandId = nullableStringAdapter.fromJson(reader)
                // Parameter index 10 clears bit 10. Unlike teamName, this tracked value is
                // non-null, so an explicit JSON null is rejected instead of recorded.
                10 -> {
                    showAllBrandsConversationHistory = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("showAllBrandsConversationHistory",
                                    "showAllBrandsConversationHistory", reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                // The error names both the Kotlin property availability and the JSON key
                // offhoursDisplay. Bit 11 is cleared only after a non-null value was read.
                11 -> {
                    availability = kusChatAvailabilityAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("availability", "offhoursDisplay", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> offHoursImageUrl = nullableStringAdapter.fromJson(reader)
                13 -> offHoursMessage = nullableStringAdapter.fromJson(reader)
                14 -> volumeControl = nullableKusVolumeControlSettingAdapter.fromJson(reader)
                15 -> defaultWaitMessage = nullableStringAdapter.fromJson(reader)
                16 -> {
                    closableChat = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("closableChat", "closableChat", reader)
                }
                17 -> {
                    singleSessionChat = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("singleSessionChat", "singleSessionChat",
                                    reader)
                }
                18 -> {
                    noHistory = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("noHistory", "noHistory", reader)
                }
                // Bits 19, 20 and 21 cover the three optional display flags. Each bit is cleared
                // even for JSON null, which then replaces the default with null.
                19 -> {
                    showBrandingIdentifier = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    showTypingIndicatorCustomerWeb = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    showTypingIndicatorWeb = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffdfffff.toInt()
                }
                // No mask bit exists for this key, so it must be present and non-null.
                22 -> {
                    sharedPubNubKeySet = pubNubKeySetAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sharedPubNubKeySet", "sharedPubNubKeySet",
                                    reader)
                }
                23 -> orgPubNubKeysets = nullableListOfPubNubKeySetAdapter.fromJson(reader)
                24 -> assistantRules = nullableListOfKusAssistantRuleAdapter.fromJson(reader)
                // Bits 25, 26 and 27, for disableAttachments, outboundChatEnabled and sentry,
                // follow the same rule as the display flags.
                25 -> {
                    disableAttachments = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
                26 -> {
                    outboundChatEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfbffffff.toInt()
                }
                27 -> {
                    sentry = nullableKusSentryConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xf7ffffff.toInt()
                }
                // rawJson is not tracked in the mask, so leaving it out passes null to the
                // constructor.
                28 -> rawJson = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // skipName alone would leave the value as the next token, so the value must be
                    // skipped too before hasNext continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closes the object. missingProperty errors are raised only after this point, once the
        // whole object has been consumed.
        reader.endObject()
        // All defaulted parameters were present, so the primary constructor can be used directly.
        if (mask0 == 0xf1c7f3fb.toInt()) {
            // Worked example: starting from -1 and clearing bits 2, 10, 11, 19, 20, 21, 25, 26 and
            // 27 gives exactly 0xf1c7f3fb, so reaching here means every tracked key appeared. The
            // cast of availability cannot fail, because bit 11 is cleared only after a non-null
            // read.
            return KusChatSetting(
                    id = id,
                    widgetType = widgetType ?: throw Util.missingProperty("widgetType", "widgetType",
                            reader),
                    teamName = teamName,
                    teamIconUrl = teamIconUrl,
                    greeting = greeting,
                    activeFormId = activeFormId,
                    activeAssistant = activeAssistant,
                    enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                    kbId = kbId,
                    brandId = brandId,
                    showAllBrandsConversationHistory = showAllBrandsConversationHistory,
                    availability = availability as KusChatAvailability,
                    offHoursImageUrl = offHoursImageUrl,
                    offHoursMessage = offHoursMessage,
                    volumeControl = volumeControl,
                    defaultWaitMessage = defaultWaitMessage,
                    closableChat = closableChat ?: throw Util.missingProperty("closableChat",
                            "closableChat", reader),
                    singleSessionChat = singleSessionChat ?: throw Util.missingProperty("singleSessionChat", "singleSessionChat", reader),
                    noHistory = noHistory ?: throw Util.missingProperty("noHistory", "noHistory", reader),
                    showBrandingIdentifier = showBrandingIdentifier,
                    showTypingIndicatorCustomerWeb = showTypingIndicatorCustomerWeb,
                    showTypingIndicatorWeb = showTypingIndicatorWeb,
                    sharedPubNubKeySet = sharedPubNubKeySet ?: throw Util.missingProperty("sharedPubNubKeySet", "sharedPubNubKeySet", reader),
                    orgPubNubKeysets = orgPubNubKeysets,
                    assistantRules = assistantRules,
                    disableAttachments = disableAttachments,
                    outboundChatEnabled = outboundChatEnabled,
                    sentry = sentry,
                    rawJson = rawJson
            )
        }

        // Otherwise use the synthetic defaults constructor, passing the mask of supplied values.
        @Suppress("UNCHECKED_CAST") val constructorRef = this.constructorRef ?:
                KusChatSetting::class.java.getDeclaredConstructor(String::class.java,
                        KusPreferredView::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Boolean::class.java,
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        KusChatAvailability::class.java, String::class.java, String::class.java,
                        KusVolumeControlSetting::class.java, String::class.java, Boolean::class.java,
                        Boolean::class.java, Boolean::class.java, java.lang.Boolean::class.java,
                        java.lang.Boolean::class.java, java.lang.Boolean::class.java,
                        KusChatSetting.PubNubKeySet::class.java, List::class.java, List::class.java,
                        java.lang.Boolean::class.java, java.lang.Boolean::class.java,
                        KusSentryConfig::class.java, Any::class.java,
                        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caches the constructor for later calls. The argument types must match the
                    // synthetic signature exactly, including primitive boolean for non-null
                    // Booleans and java.lang.Boolean for nullable ones; otherwise the lookup
                    // throws NoSuchMethodException.
                    this.constructorRef = it
                }
        // Example: JSON that holds every required key plus teamName, and nothing else, clears only
        // bit 2. mask0 is then 0xfffffffb, and the constructor takes teamName as read but uses
        // defaults for the other eight tracked parameters. The trailing null fills the
        // DefaultConstructorMarker slot.
        return constructorRef.newInstance(
            id,
            widgetType ?: throw Util.missingProperty("widgetType", "widgetType", reader),
            teamName,
            teamIconUrl,
            greeting,
            activeFormId,
            activeAssistant,
            enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            kbId,
            brandId,
            showAllBrandsConversationHistory,
            availability,
            offHoursImageUrl,
            offHoursMessage,
            volumeControl,
            defaultWaitMessage,
            closableChat ?: throw Util.missingProperty("closableChat", "closableChat", reader),
            singleSessionChat ?: throw Util.missingProperty("singleSessionChat", "singleSessionChat",
                    reader),
            noHistory ?: throw Util.missingProperty("noHistory", "noHistory", reader),
            showBrandingIdentifier,
            showTypingIndicatorCustomerWeb,
            showTypingIndicatorWeb,
            sharedPubNubKeySet ?: throw Util.missingProperty("sharedPubNubKeySet",
                    "sharedPubNubKeySet", reader),
            orgPubNubKeysets,
            assistantRules,
            disableAttachments,
            outboundChatEnabled,
            sentry,
            rawJson,
            mask0,
            null
        )
    }

    /**
     * Writes every property on each call, mapping property names back to the JSON keys in options;
     * for example, availability goes out as offhoursDisplay and defaultWaitMessage as waitMessage.
     */
    override fun toJson(writer: JsonWriter, value_: KusChatSetting?) {
        // A null value is refused rather than written as JSON null; the message points to
        // nullSafe, which wraps this adapter to handle null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order follows options, although fromJson does not depend on order.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("widgetType")
        kusPreferredViewAdapter.toJson(writer, value_.widgetType)
        writer.name("teamName")
        nullableStringAdapter.toJson(writer, value_.teamName)
        writer.name("teamIconUrl")
        nullableStringAdapter.toJson(writer, value_.teamIconUrl)
        writer.name("greeting")
        nullableStringAdapter.toJson(writer, value_.greeting)
        writer.name("activeForm")
        nullableStringAdapter.toJson(writer, value_.activeFormId)
        writer.name("activeAssistant")
        nullableStringAdapter.toJson(writer, value_.activeAssistant)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("kbId")
        nullableStringAdapter.toJson(writer, value_.kbId)
        writer.name("brandId")
        nullableStringAdapter.toJson(writer, value_.brandId)
        writer.name("showAllBrandsConversationHistory")
        booleanAdapter.toJson(writer, value_.showAllBrandsConversationHistory)
        writer.name("offhoursDisplay")
        kusChatAvailabilityAdapter.toJson(writer, value_.availability)
        writer.name("offhoursImageUrl")
        nullableStringAdapter.toJson(writer, value_.offHoursImageUrl)
        writer.name("offhoursMessage")
        nullableStringAdapter.toJson(writer, value_.offHoursMessage)
        writer.name("volumeControl")
        nullableKusVolumeControlSettingAdapter.toJson(writer, value_.volumeControl)
        writer.name("waitMessage")
        nullableStringAdapter.toJson(writer, value_.defaultWaitMessage)
        writer.name("closableChat")
        booleanAdapter.toJson(writer, value_.closableChat)
        writer.name("singleSessionChat")
        booleanAdapter.toJson(writer, value_.singleSessionChat)
        writer.name("noHistory")
        booleanAdapter.toJson(writer, value_.noHistory)
        writer.name("showBrandingIdentifier")
        nullableBooleanAdapter.toJson(writer, value_.showBrandingIdentifier)
        writer.name("showTypingIndicatorCustomerWeb")
        nullableBooleanAdapter.toJson(writer, value_.showTypingIndicatorCustomerWeb)
        writer.name("showTypingIndicatorWeb")
        nullableBooleanAdapter.toJson(writer, value_.showTypingIndicatorWeb)
        writer.name("sharedPubNubKeySet")
        // Written through the non-null adapter, matching fromJson, which requires this key.
        pubNubKeySetAdapter.toJson(writer, value_.sharedPubNubKeySet)
        writer.name("orgPubNubKeysets")
        nullableListOfPubNubKeySetAdapter.toJson(writer, value_.orgPubNubKeysets)
        writer.name("assistantRules")
        nullableListOfKusAssistantRuleAdapter.toJson(writer, value_.assistantRules)
        writer.name("disableAttachments")
        nullableBooleanAdapter.toJson(writer, value_.disableAttachments)
        writer.name("outboundChatEnabled")
        nullableBooleanAdapter.toJson(writer, value_.outboundChatEnabled)
        writer.name("sentry")
        nullableKusSentryConfigAdapter.toJson(writer, value_.sentry)
        writer.name("rawJson")
        // The Any adapter writes whatever maps, lists and primitive values rawJson holds.
        nullableAnyAdapter.toJson(writer, value_.rawJson)
        writer.endObject()
    }
}
