/*
 * Models a saved card and the card brands the booking flow knows. A PaymentMethod is filled either
 * from an AddPaymentResult or field by field by the parcel reader, since every setter is internal.
 * Its cardType string is resolved to a Type through Type.getFor. Type pairs each brand with an
 * image, a display name, an optional number prefix pattern and a spreedlyId, and Supported holds
 * the subset of types a caller accepts, built from a list of PaymentKind. Equality, hashing and
 * ordering rest on id and createdAt, so both must be set before a method goes into a set, a map or
 * a sorted collection.
 */
package com.eldevan.mountainview.booking.paymentmethods.api

import com.eldevan.mountainview.models.v2.booking.itinerary.PaymentKind
import com.eldevan.mountainview.utils.Option
import com.eldevan.payment.method.CreditCardValidator
import com.eldevan.payments.model.AddPaymentResult
import com.eldevan.remote_ui.R
import org.joda.time.DateTime
import java.util.Arrays
import java.util.Collections
import java.util.regex.Pattern
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod.Type
import com.eldevan.payment.method.PaymentMethod.Brand

open class PaymentMethod() : Comparable<PaymentMethod> {

    var id: String? = null
        internal set
    var numberDisplay: String? = null
        internal set
    var cardType: String? = null
        internal set
    var month: Int? = null
        internal set
    var year: Int? = null
        internal set
    var country: String? = null
        internal set
    var zip: String? = null
        internal set
    var firstName: String? = null
        internal set
    var lastName: String? = null
        internal set
    var createdAt: DateTime? = null
        internal set
    var tag: String? = null
        internal set
    var token: String? = null
        internal set
    var bin: String? = null
        internal set

    /**
     * Keeps only the digits of numberDisplay, so a masked value such as "**** 1234" yields "1234";
     * numberDisplay must be non-null.
     */
    fun getPartialNumber(): String {
        return numberDisplay!!.replace("[^\\d]".toRegex(), "")
    }

    /**
     * Resolves cardType by spreedlyId, so an unset or unrecognised cardType gives Type.Unknown.
     */
    fun getType(): Type {
        return Type.getFor(cardType)
    }

    /**
     * Two methods are equal only when they are of exactly the same class and share an id; all
     * other fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        val that = other as PaymentMethod
        return id!!.equals(that.id)
    }

    /**
     * Hashes id alone so that it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return id!!.hashCode()
    }

    override fun compareTo(other: PaymentMethod): Int {
        if (equals(other)) // payment methods with the same id compare as equal
            return 0

        // otherwise order by creation time, newest first
        val time1 = other.createdAt!!
        // With other created at 1000 ms and this at 2000 ms, time1 < time2 gives -1, so this sorts
        // before other. Equal millis give 0 even when the ids differ, so a sorted set would keep
        // only one of the two.
        val time2 = this.createdAt

        return if (time1 === time2 || time1.getMillis() == time2!!.getMillis())
            0
        else
            if (time1.getMillis() < time2!!.getMillis()) -1 else 1
    }

    /**
     * Copies all thirteen fields from the add-payment response unchanged.
     */
    constructor(result: AddPaymentResult) : this() {
        id = result.id
        numberDisplay = result.numberDisplay
        cardType = result.cardType
        month = result.month
        year = result.year
        country = result.country
        zip = result.zip
        firstName = result.firstName
        lastName = result.lastName
        createdAt = result.createdAt
        tag = result.tag
        token = result.token
        bin = result.bin
    }

    companion object {

        /**
         * A single accepted length of 16, shared by most Type entries that give no lengths of
         * their own.
         */
        private val DEFAULT_LENGTH = Collections.singletonList(16)

        /**
         * True when the current length is one of the expected lengths the validator reports for
         * this number, so a number still being typed can be judged complete before the full check
         * runs.
         */
        @JvmStatic fun isLikelyComplete(cardNumber: CharSequence): Boolean {
            val validationData = CreditCardValidator.validationDataForCard(cardNumber)
            return validationData.expectedLength.contains(cardNumber.length)
        }

        /**
         * Delegates the full validity check to the validator data chosen for this number.
         */
        @JvmStatic fun isValidNumber(cardNumber: CharSequence): Boolean {
            return CreditCardValidator.validationDataForCard(cardNumber).isCardValid(cardNumber)
        }
    }

    /**
     * Each entry's spreedlyId is the key that getFor and Supported.from match against. Ranges
     * built with until exclude the upper bound, so DinersClub accepts 14 to 19 digits, Maestro 12
     * to 19 and Visa 16 to 19.
     */
    enum class Type (val imageResourceId: Int,
                     val displayNameId: Int,
                     numberPattern: String?,
                     val spreedlyId: String,
                     private val expectedLengths: List<Int>,
                     private val checkWithLuhn: Boolean) {
        Alelo(R.drawable.generic_card, R.string.alelo, null, "alelo", DEFAULT_LENGTH, true),
        Alia(R.drawable.generic_card, R.string.alia, null, "alia", DEFAULT_LENGTH, true),
        AmericanExpress(R.drawable.american_express, R.string.american_express, "^3[47]", "american_express", Collections.singletonList(15), true),
        Cabal(R.drawable.generic_card, R.string.cabal, null, "cabal", DEFAULT_LENGTH, true),
        Carnet(R.drawable.generic_card, R.string.carnet, null, "carnet", DEFAULT_LENGTH, true),
        Dankort(R.drawable.generic_card, R.string.dankort, "^5019", "dankort", DEFAULT_LENGTH, true),
        DinersClub(R.drawable.diners_club, R.string.diners_club, "^3(0[0-5]|[68][0-9])", "diners_club", (14 until 20).toList(), true),
        Discover(R.drawable.discover, R.string.discover, "^6(011|5[0-9]{2})", "discover", DEFAULT_LENGTH, true),
        Elo(R.drawable.generic_card, R.string.elo, "^((((636368)|(438935)|(504175)|(451416)|(636297)))|((5067)|(4576)|(4011)))", "elo", DEFAULT_LENGTH, true),
        JCB(R.drawable.generic_card, R.string.jcb, "^(2131|1800|35[0-9]{3})", "jcb", DEFAULT_LENGTH, true),
        Naranja(R.drawable.generic_card, R.string.naranja, "^589562", "naranja", DEFAULT_LENGTH, false),
        Maestro(R.drawable.generic_card, R.string.maestro, "^(5[0678]|6304|6390|67)", "maestro", (12 until 20).toList(), true),
        MasterCard(R.drawable.master_card,
                R.string.master_card, "^5[1-5]", "master", DEFAULT_LENGTH, true),
        Olimpica(R.drawable.generic_card, R.string.olimpica, null, "olimpica", DEFAULT_LENGTH, true),
        Sodexo(R.drawable.generic_card, R.string.sodexo, null, "sodexo", DEFAULT_LENGTH, true),
        Visa(R.drawable.visa, R.string.visa, "^4", "visa", (16 until 20).toList(), true),
        VR(R.drawable.generic_card, R.string.vr, null, "vr", DEFAULT_LENGTH, true),
        Unknown(R.drawable.generic_card, R.string.unknown_card_brand, null, "", DEFAULT_LENGTH, true);

        /**
         * Compiled once per entry; entries given no pattern get an empty Option.
         */
        val numberPattern: Option<Pattern> = Option.of(numberPattern).map { Pattern.compile(it) }

        companion object {

            @JvmStatic
            fun getFor(spreedlyId: String?): Type {
                // Scans the entries in declaration order and returns the first whose spreedlyId
                // equals the argument; null or any unmatched id falls back to Unknown.
                return Arrays.stream(values())
                        .filter { `type` -> `type`.spreedlyId.equals(spreedlyId) }
                        .findFirst()
                        .orElse(Unknown)
            }
        }
    }

    /**
     * An empty types list makes supports accept every type.
     */
    open class Supported(@JvmField val types: List<Type?>?) {
        companion object {

            @JvmField
            val all = Supported(Type.values().asList())

            /**
             * For each PaymentKind in order, collects every Type whose spreedlyId equals its
             * spreedly value. Kinds with no match add nothing. A null list, like a list that
             * matches nothing, yields an empty Supported that accepts all types.
             */
            @JvmStatic
            fun from(spreedlyIds: List<PaymentKind>?): Supported {
                var localTypes: List<Type> = emptyList()
                if (spreedlyIds != null) {
                    val matchingTypes = ArrayList<Type>()
                    for (spreedlyId in spreedlyIds) {
                        matchingTypes.addAll(Type.values().filter { `type` -> `type`.spreedlyId.equals(spreedlyId.spreedly) })
                    }
                    localTypes = matchingTypes
                }
                return Supported(localTypes)
            }
        }

        /**
         * True when some type other than Dankort is not accepted; Dankort is never counted. An
         * empty types list gives false, because every type is then accepted.
         */
        fun isLimited(): Boolean {
            return Type.values()
                    .any({ type -> !supports(type) && type != Type.Dankort })
        }

        /**
         * Judges a saved method by the Type resolved from its cardType.
         */
        fun supports(method: PaymentMethod): Boolean {
            return supports(method.getType())
        }

        fun supports(type: Type): Boolean {
            return types!!.isEmpty() || types.contains(type)
        }
    }
}

/**
 * Maps each Brand constant to the Type of the same name. The when has no else branch, so adding a
 * Brand constant stops compilation until it is mapped here.
 */
fun paymentMethodBrandToType(brand: Brand): Type {
    return when (brand) {
        Brand.Cabal -> Type.Cabal
        Brand.Maestro -> Type.Maestro
        Brand.MasterCard -> Type.MasterCard
        Brand.Visa -> Type.Visa
        Brand.AmericanExpress -> Type.AmericanExpress
        Brand.Discover -> Type.Discover
        Brand.JCB -> Type.JCB
        Brand.DinersClub -> Type.DinersClub
        Brand.Sodexo -> Type.Sodexo
        Brand.VR -> Type.VR
        Brand.Dankort -> Type.Dankort
        Brand.Carnet -> Type.Carnet
        Brand.Naranja -> Type.Naranja
        Brand.Olimpica -> Type.Olimpica
        Brand.Alia -> Type.Alia
        Brand.Elo -> Type.Elo
        Brand.Alelo -> Type.Alelo
        Brand.Unknown -> Type.Unknown
    }
}
