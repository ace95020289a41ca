/*
 * Shows the price-freeze "exercise unavailable" sheet and checks that it stays open and reports
 * its takeover once. The test starts a fresh Koin container with the sheet's module and an
 * override module. The override swaps in a tracker that records titles and declares a scope under
 * the "exercise" qualifier. It then creates a scope with id "exercise-1" before the sheet exists.
 * The sheet's "contextIdKey" argument carries that same id, so the scope must be created first.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable.unavailableExerciseModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The plain "exercise unavailable" sheet of a hotel price freeze, in the scope its navigator names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnavailableExerciseFragmentTest {

    /**
     * Collects the title of each takeover the fake tracker receives, in order.
     */
    private val takeovers = mutableListOf<String>()

    @After
    fun stop() = stopKoin()

    @Test
    fun `the sheet stays open on its takeover and tracks it`() {
        // startKoin fails while another container is running, so any earlier one is stopped first.
        stopKoin()
        startKoin {
            // With override set, this tracker definition may replace an earlier one for the same
            // type without a definition clash.
            modules(listOf(unavailableExerciseModule, module(override = true) {
                factory<UnavailableExerciseFragment.UnavailableExerciseTracker> {
                    object : UnavailableExerciseFragment.UnavailableExerciseTracker {
                        /**
                         * Only the title is kept; the message and call to action are ignored.
                         */
                        override fun onStartTakeover(title: String, message: String, cta: String) { takeovers += title }
                        override fun onTapRequest() {}
                    }
                }
                // An empty scope definition under this qualifier, which createScope below uses for
                // "exercise-1".
                scope(named("exercise")) {}
            }))
        }.koin.createScope("exercise-1", named("exercise"))
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, so Material views the sheet inflates can
        // resolve their theme attributes.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()
        val sheet = UnavailableExerciseFragment().apply { arguments = Bundle().apply { putString("contextIdKey", "exercise-1") } }

        sheet.show(activity.supportFragmentManager, "UnavailableExerciseTag")
        // Runs the pending fragment transaction and posted work, so the dialog is shown and
        // tracked before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Both flags must hold: the sheet did not dismiss itself after showing.
        assertTrue(sheet.isAdded && sheet.dialog!!.isShowing)
        // Exactly one takeover, titled with the sheet's title string.
        assertEquals(listOf(activity.getString(R.string.exercise_unavailable_title)), takeovers)
    }
}
