package com.eldevan.compose.colors

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The contrast rules that pick readable text colours on remote-UI badges and banners.
 */
class ColorContrastTest {
    @Test
    fun luminanceSpansBlackToWhiteAndContrastIsTheWcagRatio() {
        assertEquals(0.0, Color.Black.luminance(), 1e-9)
        assertEquals(1.0, Color.White.luminance(), 1e-9)
        assertEquals(21.0, Color.White.contrastWith(Color.Black), 1e-6)
        assertEquals(21.0, Color.Black.contrastWith(Color.White), 1e-6)
        assertEquals(1.0, Color.Red.contrastWith(Color.Red), 1e-9)
    }
}
