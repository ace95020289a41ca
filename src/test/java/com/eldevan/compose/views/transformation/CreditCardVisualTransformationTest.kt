package com.eldevan.compose.views.transformation

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** Card numbers typed into the payment form are shown in the issuer's groups, cursor kept in place. */
class CreditCardVisualTransformationTest {

    @Test
    fun groupsCardNumbersAndMapsCursorBothWays() {
        val visa = CreditCardVisualTransformation.Default.filter(AnnotatedString("4111111111111111"))
        assertEquals("4111 1111 1111 1111", visa.text.text)
        // after the 5th digit the cursor sits behind one separator
        assertEquals(6, visa.offsetMapping.originalToTransformed(5))
        assertEquals(5, visa.offsetMapping.transformedToOriginal(6))
        assertEquals(19, visa.offsetMapping.originalToTransformed(16))

        val amex = CreditCardVisualTransformation.AmericanExpress.filter(AnnotatedString("378282246310005"))
        assertEquals("3782 822463 10005", amex.text.text)
        assertEquals(15, amex.offsetMapping.transformedToOriginal(17))
    }
}
