package com.eldevan.help.views.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.eldevan.help.views.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The VIP-support choice button of the booking flow, inflated from its layout and bound through
 * its first-commit generated binding: the layout must hold the bound views under their ids, and the
 * dimensions the binding reads must resolve.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GridVipSupportCardSelectButtonBindingTest {

    @Test
    fun unselectedButtonShowsItsOfferTextSmallerWhenLong() {
        val app = RuntimeEnvironment.getApplication()
        val root = LayoutInflater.from(app).inflate(R.layout.grid_vip_support_card_select_button, null) as FrameLayout
        val binding = GridVipSupportCardSelectButtonBindingImpl(null, root, root.findViewById(R.id.chooseButton), root)

        binding.setIsSelected(false)
        binding.setTextOff("Add VIP support")
        binding.executePendingBindings()

        assertFalse(binding.chooseButton.isChecked)
        assertEquals("Add VIP support", binding.chooseButton.text.toString())
        assertEquals(app.resources.getDimension(R.dimen.text_small), binding.chooseButton.textSize, 0.01f)
    }
}
