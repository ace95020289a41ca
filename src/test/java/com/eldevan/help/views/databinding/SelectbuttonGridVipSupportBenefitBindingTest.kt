/*
 * Inflates the spacer layout through the binding's static inflate, given only an inflater, and
 * checks that the returned root is a Space.
 */
package com.eldevan.help.views.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.Space
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The spacer under the VIP-support benefit rows, inflated through its binding's own inflate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectbuttonGridVipSupportBenefitBindingTest {

    @Test
    fun inflateGivesTheLayoutsBinding() {
        val binding = SelectbuttonGridVipSupportBenefitBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))

        assertTrue(binding.root is Space)
    }
}
