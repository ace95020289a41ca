package com.eldevan.payment.method

import com.eldevan.payment.method.PaymentMethod.Brand

/**
 * Validates credit card entries
 *
 * @property brand The issuing credit card brand.
 * @property numberRegex Expected issue number prefix.
 * @property expectedLength Expected credit card length.
 * @property expectedCvvLength Expected CVV code length.
 * @property luhnCheckCompatible Whether or not to enforce the Luhn checksum.
 */
class CreditCardValidator(
   val brand: Brand,
   val numberRegex: Regex?,
   val expectedLength: IntRange,
   val expectedCvvLength: Int,
   val luhnCheckCompatible: Boolean
) {
   /**
    * @return `false` for an empty or blank number, otherwise `true` if the brand does not use the
    * Luhn checksum or the number passes it.
    */
   fun isCardValid(creditCardNumber: CharSequence): Boolean {
      // isBlank is also true for an empty value, so both "" and "   " give false.
      return if (creditCardNumber.isEmpty() || creditCardNumber.isBlank()) {
         false
      } else if (luhnCheckCompatible) {
         // Luhn checksum, walking the digits from the rightmost one; non-digits are skipped.
         var sum = 0
         var alternate = false
         // Example: 79927398713 reversed gives undoubled digits 3+7+9+7+9+7=42. The doubled digits
         // 1,8,3,2,9 give 2+7+6+4+9=28. The total is 70, so the number is valid.
         creditCardNumber.reversed().forEach { numberChar ->
            val n = Character.digit(numberChar, 10).takeIf { it >= 0 }
            if (n != null) {
               var nodeValue = n
               if (alternate) {
                  nodeValue *= 2 // Every second digit is multiplied by 2
               }
               if (nodeValue > 9) {
                  // For a doubled digit of 10..18, (n % 10) + 1 equals its digit sum, e.g. 16
                  // gives 7.
                  nodeValue = (nodeValue % 10) + 1
               }
               alternate = !alternate
               sum += nodeValue
            }
         }
         // Only the checksum is tested here. Neither expectedLength nor numberRegex is checked.
         sum % 10 == 0
      } else {
         // Brands created with luhnCheckCompatible false, here Naranja, accept any non-blank
         // input.
         true
      }
   }

   companion object {

      /**
       * @return The first brand whose prefix matches the provided credit card, or the unknown brand.
       */
      fun validationDataForCard(creditCardNumber: CharSequence): CreditCardValidator {
         // List order decides. The first matching prefix wins, so "4011…" resolves to Elo before
         // Visa and "5019…" to Dankort before Maestro. Brands with a null regex are never returned
         // here.
         return knownValidationData.find {
            it.numberRegex?.containsMatchIn(creditCardNumber) ?: false
         } ?: unknownValidationData
      }

      /**
       * Default 16-digit length for brands without their own range.
       */
      private val range = 16..16

      /**
       * Has no prefix, 16 digits, a 3-digit CVV and enforces Luhn. It is the fallback when no
       * prefix matches.
       */
      val unknownValidationData = CreditCardValidator(Brand.Unknown,
         null,
         range,
         3,
         true)

      /**
       * Keep more specific prefixes above broader ones they overlap, since find stops at the first
       * match.
       */
      val knownValidationData = listOf<CreditCardValidator>(
         CreditCardValidator(Brand.Alelo, null, range, 3, true),
         CreditCardValidator(Brand.Alia, null, range, 3, true),
         CreditCardValidator(Brand.AmericanExpress,
            Regex("^3[47]"),
            15..15,
            4,
            true),
         CreditCardValidator(Brand.Cabal, null, range, 3, true),
         CreditCardValidator(Brand.Carnet, null, range, 3, true),
         CreditCardValidator(Brand.Dankort, Regex("^5019"), range, 3, true),
         CreditCardValidator(Brand.DinersClub,
            Regex("^3(0[0-5]|[68][0-9])"),
            14..20,
            3,
            true),
         CreditCardValidator(Brand.Discover,
            Regex("^6(011|5[0-9]{2})"),
            range,
            3,
            true),
         CreditCardValidator(Brand.Elo,
            Regex(
               "^((((636368)|(438935)|(504175)|(451416)|(636297)))|" +
                  "((5067)|(4576)|(4011)))"
            ), range, 3, true
         ),
         CreditCardValidator(Brand.JCB, Regex("^(2131|1800|35[0-9]{3})"), range, 3, true),
         CreditCardValidator(Brand.Naranja, Regex("^589562"), range, 3, false),
         CreditCardValidator(Brand.Maestro,
            Regex("^(5[0678]|6304|6390|67)"),
            12..20,
            3,
            true),
         CreditCardValidator(Brand.MasterCard, Regex("^5[1-5]"), range, 3, true),
         CreditCardValidator(Brand.Olimpica, null, range, 3, true),
         CreditCardValidator(Brand.Sodexo, null, range, 3, true),
         CreditCardValidator(Brand.Visa, Regex("^4"), 16..20, 3, true),
         CreditCardValidator(Brand.VR, null, range, 3, true),
         // The unknown issue is special cased and has no match criteria.
         unknownValidationData
      )
   }
}
