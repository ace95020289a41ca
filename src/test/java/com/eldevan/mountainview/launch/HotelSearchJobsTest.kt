/*
 * One Robolectric test follows a signed-in user from the Paris hotel list through a price freeze
 * into the booking's guest picker. That user has no guests, so the picker goes on to the add-guest
 * screen. The test fills the screen through its view model's state rather than its views, saves
 * it, and then looks for the new guest as a row in the picker. Every step runs on a paused main
 * looper, with pause letting posted work run between actions.
 */
package com.eldevan.mountainview.launch

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.lodging.guests.SelectGuestActivity
import com.eldevan.mountainview.lodging.guests.crud.GuestCrudActivity
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModel
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.ViewGender
import com.eldevan.remote_ui.core.flow.CacheManager
import org.joda.time.LocalDate
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.util.ReflectionHelpers

/** The hotel booking's guest picker, in its own process: the signed-in user's guests stay with the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class HotelSearchJobsTest : LauncherTestBase() {

    /** The booking's guest picker lists the user's guests as rows: a guest the user adds stands there to be ticked. */
    @Test
    fun `the booking's guest picker lists the user's guests`() = withLauncher { activity ->
        signIn()
        KoinJavaComponent.get<CacheManager>(CacheManager::class.java).refreshUserCacheOnLogin() // as a sign-in does
        com.eldevan.mountainview.utils.SavedItem.User.value.reload()
        assertTrue(composeTexts(searchCard(activity)).toString(), composeTexts(searchCard(activity)).contains("2")) // the Hotels tab's default guest count
        val list = parisHotels(activity)
        pause(5)
        recyclerViews(list.window.decorView).forEach { laidOut(it) }
        // The first visible MaterialCardView that has a click listener is taken as the
        // price-freeze card. A change in card order would pick another card.
        recyclerViews(list.window.decorView).flatMap { descendants(it) }.filterIsInstance<com.google.android.material.card.MaterialCardView>()
            .first { it.visibility == View.VISIBLE && it.hasOnClickListeners() }.performClick() // the hotel's price-freeze card
        pause(30)
        // Tries each Compose root in turn. A root where clickableOf throws yields null, and only a
        // label absent from every root fails.
        fun tap(label: String) = composeRoots(list.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r) { it.contains(label) } }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        tap("Freeze for")
        pause(10)
        tap("Book at the frozen price")
        pause(40)
        // Builds the guest picker from the intent recorded on the list by the booking tap.
        val guests = Robolectric.buildActivity(SelectGuestActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        pause(20)
        // The user has no guest yet: the picker goes on to add one.
        val crud = Robolectric.buildActivity(GuestCrudActivity::class.java, shadowOf(guests).nextStartedActivity ?: shadowOf(list).nextStartedActivity).setup().get()
        pause(20)
        // Reads the view model through the lazy delegate field Kotlin generates for a by-lazy
        // property, then calls getState reflectively and takes the LiveData's current value. It is
        // re-evaluated on each call, so later calls see the state after the edits.
        val crudState = { (ReflectionHelpers.getField<Lazy<Any>>(crud, "viewModel\$delegate").value
            .let { vm -> vm.javaClass.methods.first { it.name == "getState" }.invoke(vm) } as androidx.lifecycle.LiveData<*>).value as GuestCrudViewModel.State }
        crudState().apply { onFirstNameEdited("Ana"); onLastNameEdited("Silva"); onBirthDateEdited(LocalDate(1990, 5, 17)); onGenderEdited(ViewGender.FEMALE) }
        pause(2)
        // Saving follows a pause so the edits above have been applied to the state.
        crudState().saveTraveler()
        pause(20)
        val rows = guests.findViewById<RecyclerView>(guests.resources.getIdentifier("guestRecycler", "id", guests.packageName))!!
        // The picker's rows are laid out so that the saved guest's TextView can be found.
        laidOut(rows)
        assertNotNull("no guest row", textView(rows, "Ana Silva"))
    }
}
