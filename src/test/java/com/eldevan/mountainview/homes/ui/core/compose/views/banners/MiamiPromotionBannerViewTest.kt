/*
 * Counts how many times one frame draws a counting Drawable in two cases. First it is shown alone
 * through PainterDrawableState and an Image, then as the accessory icon of
 * MiamiPromotionBannerView with a Gone background. The two counts must match, so the banner draws
 * the icon exactly as often as a lone image does. drawsOf renders the given content in a fresh
 * activity, lays the window out at 720 by 1280, resets the counter and draws one frame into a
 * bitmap.
 */
package com.eldevan.mountainview.homes.ui.core.compose.views.banners

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.View.MeasureSpec
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import com.eldevan.compose.PainterDrawableState
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.model.PromotionBanner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MiamiPromotionBannerViewTest {

    /** How often one frame draws the icon that [content] is given. */
    private fun drawsOf(content: @Composable (DrawableState) -> Unit): Int {
        var draws = 0
        // The drawable only counts draw calls; its fixed 24 by 24 intrinsic size gives it a
        // nonzero size to lay out.
        val icon = object : Drawable() {
            override fun draw(canvas: Canvas) { draws++ }
            override fun setAlpha(alpha: Int) = Unit
            override fun setColorFilter(colorFilter: ColorFilter?) = Unit
            @Deprecated("Deprecated in Java") override fun getOpacity() = PixelFormat.TRANSLUCENT
            override fun getIntrinsicWidth() = 24
            override fun getIntrinsicHeight() = 24
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content(DrawableState.Value(DrawableResource.Value(icon))) }
        // Advances the main looper by 500 ms so composition and pending work settle before
        // measuring.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val root = activity.window.decorView
        root.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        // Draws made during setup and layout are discarded, so only the explicit frame below
        // counts.
        draws = 0
        root.draw(Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)))
        return draws
    }

    /** A banner with an accessory icon and no background image draws the icon once, as its side icon. */
    @Test
    fun theAccessoryIconIsDrawnOnlyAsTheSideIcon() {
        // The reference count: however many draw calls a lone Image makes for this icon in this
        // environment.
        val alone = drawsOf { icon -> PainterDrawableState(icon) { Image(it!!, null) } }
        val banner = drawsOf { icon ->
            MiamiPromotionBannerView(PromotionBanner(DrawableState.Gone, ColorResource.Hex("#FFFFFF"), TextState.Value("Promotion"), null, icon))
        }
        // Compared with the reference instead of with 1, so the check holds however many draws one
        // image takes.
        assertEquals(alone, banner)
    }
}
