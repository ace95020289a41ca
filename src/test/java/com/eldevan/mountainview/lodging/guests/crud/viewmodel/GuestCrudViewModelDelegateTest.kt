/*
 * Runs a guest delegate's delete path twice and checks the effects it emits. In one run the guest
 * manager's deleteGuest emits true, and in the other it emits false. Each delegate gets proxy
 * stubs for its other collaborators. The test opens its change stream, calls deleteTraveler on the
 * latest state and idles the main looper. It then expects ModificationPending, followed by
 * OnRemoveCompleted on true or OnEditCompleted(false) on false.
 */
package com.eldevan.mountainview.lodging.guests.crud.viewmodel

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.lodging.guests.viewmodel.GuestListManager
import com.eldevan.mountainview.lodging.traveler.model.Gender
import com.eldevan.mountainview.lodging.traveler.model.Guest
import io.reactivex.Maybe
import io.reactivex.Observable
import java.lang.reflect.Proxy
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Deleting a stored guest tells the screen that the guest was removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestCrudViewModelDelegateTest {

    /**
     * A dynamic proxy for interface T: deleteGuest answers Maybe.just(deleted), and every other
     * method returns null. A stub whose deleteGuest is called needs deleted set, or the !! throws.
     */
    private inline fun <reified T> stub(deleted: Boolean? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "deleteGuest") Maybe.just(deleted!!) else null
        } as T

    @Test
    fun deleteReportsRemovalOnSuccessAndEditFailureOtherwise() {
        val guest = Guest("g1", DateTime(2020, 1, 1, 0, 0), Gender.FEMALE, "Ana", null, "Silva", LocalDate(1990, 5, 17), Guest.GuestType.Adult)
        // Each pair is the value deleteGuest emits and the final effect expected for it.
        listOf(true to GuestCrudViewModel.Effect.OnRemoveCompleted, false to GuestCrudViewModel.Effect.OnEditCompleted(false))
            .forEach { (deleted, result) ->
                val delegate = GuestCrudViewModelDelegate(
                    guest, TimeFormatter(ApplicationProvider.getApplicationContext()), stub(), stub<GuestListManager>(deleted), stub()
                )
                // With Observable.never() no intents come in, so only the initial change and those
                // the delete causes are recorded.
                val changes = delegate.transform(Observable.never()).test()
                // The latest state carries the deleteTraveler callback; calling it starts the
                // delete.
                changes.values().last().state.deleteTraveler()
                // Work posted to the main looper runs here, so effects delivered there reach the
                // test observer before the check.
                shadowOf(Looper.getMainLooper()).idle()

                // Effects are flattened across all emitted changes in order, so this checks both
                // their count and their sequence.
                assertEquals(listOf(GuestCrudViewModel.Effect.ModificationPending, result), changes.values().flatMap { it.effects })
            }
    }
}
