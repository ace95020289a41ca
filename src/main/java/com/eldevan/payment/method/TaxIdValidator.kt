/*
 * Holds the country used for tax id checks, along with Brazilian helpers. One helper reduces a
 * string to its digit list, and the other computes a mod-11 check digit from digits and weights.
 */
package com.eldevan.payment.method

class TaxIdValidator(taxIdCountry: TaxIdCountry.Brazil) {

    val taxIdCountry: TaxIdCountry = taxIdCountry

    object BrazilianTaxIdValidator {

        @JvmStatic
        fun String.extractNumbersToList(): ArrayList<Int> {
            // Non-digits are stripped first, e.g. "12.3-4" becomes "1234" and then [1, 2, 3, 4].
            val numbers = this.replace("\\D+".toRegex(), "")
            val numbersList = ArrayList<Int>()
            var index = 0
            while (index < numbers.length) {
                val digit = numbers[index].toString().toIntOrNull()
                if (digit != null) numbersList.add(digit)
                index++
            }
            return numbersList
        }

        /**
         * Weighted sum of [seq1] by [seq2] modulo 11; a remainder above 9 counts as 0.
         */
        @JvmStatic
        fun mod11(seq1: ArrayList<Number>, seq2: List<Number>): Int {
            // seq2 needs at least as many entries as seq1. E.g. [2, 3] weighted by [5, 1] gives
            // 13, whose remainder is 2.
            val repeatedMultiplications = Array(seq1.size) { i -> seq1[i].toInt() * seq2[i].toInt() }
            val rest = repeatedMultiplications.sum().rem(11)
            return when {
                (rest > 9) -> 0
                else -> rest
            }
        }
    }

}
