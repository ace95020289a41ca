/*
 * Inflates the see-more row and binds a CarRentalSeeMoreItem whose callback sets a local flag. It
 * then clicks the root view; the flag shows whether the click reached the item.
 */
package com.eldevan.ground.rental.databinding

import android.app.Application
import android.view.LayoutInflater
import com.eldevan.ground.rental.R
import com.eldevan.ground.suggestion.CarRentalSeeMoreItem
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The see-more row at the end of the car rental suggestions: tapping it runs the item's callback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemCarRentalSeeMoreBindingTest {

    @Test
    fun tappingTheRowRunsTheItemsCallback() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.item_car_rental_see_more, null)
        val binding = ItemCarRentalSeeMoreBindingImpl(null, root)
        var tapped = false

        // Bound values apply only on executePendingBindings, so that runs before the click.
        binding.setVariable(56, CarRentalSeeMoreItem { tapped = true })
        binding.executePendingBindings()
        root.performClick()

        assertTrue(tapped)
    }
}
