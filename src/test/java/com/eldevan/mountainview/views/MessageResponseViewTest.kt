/*
 * Builds the response button through Anko in the app theme and checks two things. Its background
 * must not be a plain ColorDrawable, and it must carry a tint whose default colour is white.
 */
package com.eldevan.mountainview.views

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.eldevan.mountainview.R
import org.jetbrains.anko.AnkoContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The response button keeps its rounded background, shown in white.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageResponseViewTest {

    @Test
    fun `the button keeps its rounded background in white`() {
        // The app theme is applied, so attributes the view resolves from its theme are present.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val button = MessageResponseView("Yes").createView(AnkoContext.create(context, FrameLayout(context)))

        // A ColorDrawable here would mean a flat fill replaced the shaped background.
        assertFalse(button.background is ColorDrawable)
        // The white comes from the background tint rather than from the drawable itself.
        assertEquals(ContextCompat.getColor(context, R.color.white), button.backgroundTintList?.defaultColor)
    }
}
