/*
 * Turns ordinary spaces into non-breaking ones, then trims both ends.
 */
package com.eldevan.ktx

object NbspTrimmer : (String) -> String {

    /**
     * Example: " a b " yields "a", non-breaking space, "b".
     */
    override fun invoke(str: String): String =
            str.replace(" ", "\u00A0").trim()

}
