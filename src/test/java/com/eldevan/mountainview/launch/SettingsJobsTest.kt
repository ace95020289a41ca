package com.eldevan.mountainview.launch

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.platform.app.InstrumentationRegistry
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.booking.passengers.AddPassengerActivity
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity
import com.eldevan.mountainview.booking.paymentmethods.EditPaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.ShowPaymentMethodsActivity
import com.eldevan.mountainview.models.v2.auth.AuthenticationTokens
import com.eldevan.mountainview.settings.settings.SettingsActivity
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.settings.HopperSettings
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog

/**
 * The settings job, in its own JVM: it signs a user in, and the app's UserStore keeps the credential
 * store and user API of the first app that a JVM starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsJobsTest : LauncherTestBase() {

    /**
     * The settings jobs: with a signed-in user, the home header's settings icon opens settings,
     * which changes the currency and opens the payment methods from its entry grid, where a card is added and deleted.
     */
    @Test
    fun `the header icon opens settings, which changes currency and opens payment methods, which add and delete a card`() = withLauncher { activity ->
        val credentials = KoinJavaComponent.get<CredentialStoreV2>(CredentialStoreV2::class.java)
        credentials.storeCredentials(AuthenticationTokens(UUID.randomUUID().toString(), "access", "refresh", System.currentTimeMillis() + 86_400_000L))
        SavedItem.User.value.reload() // as UserStore.recordLogin does after a sign-in: the signed-in header and grid show
        activity.findViewById<View>(activity.resources.getIdentifier("headerSettingsIcon", "id", activity.packageName))!!.performClick()
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null } // skips the permission request
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        val currency = settings.viewModel.state.value!!.currencyData
        currency.onCurrencySelected(currency.supportedCurrencies.first { it.code == "EUR" })
        repeat(10) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        assertEquals("EUR", KoinJavaComponent.get<HopperSettings>(HopperSettings::class.java).getCurrency().code)
        tapText(settings.window.decorView, "Payment methods")
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(ShowPaymentMethodsActivity::class.java.name, opened?.component?.className)

        // The list's footer adds a card (its number goes to the card vault's stand-in); the new card opens its edit screen, which deletes it.
        val show = Robolectric.buildActivity(ShowPaymentMethodsActivity::class.java, opened).setup().get()
        pause(20)
        val list = show.findViewById<ListView>(show.resources.getIdentifier("availablePaymentMethodsList", "id", show.packageName))!!
        fun rows() = list.run { measure(0, 0); layout(0, 0, 1080, 4000); (0 until adapter.count).map { adapter.getView(it, null, this) } }
        fun texts(view: View) = descendants(view).filterIsInstance<TextView>().map { it.text.toString() }
        val footer = list.adapter.count - 1
        list.performItemClick(list.adapter.getView(footer, null, list), footer, 0)
        pause(5)
        addCard(show)
        rows().first { row -> texts(row).any { it.contains("4444") } }.performClick()
        pause(5)
        val editing = shadowOf(show).nextStartedActivity
        val edit = Robolectric.buildActivity(EditPaymentMethodActivity::class.java, editing).setup().get()
        pause(10)
        edit.findViewById<View>(edit.resources.getIdentifier("deleteButton", "id", edit.packageName))!!.performClick()
        pause(5)
        descendants(ShadowDialog.getLatestDialog()!!.window!!.decorView).filterIsInstance<TextView>().first { it.text.toString().equals("Delete", true) }.performClick()
        pause(30)
        shadowOf(show).receiveResult(editing, shadowOf(edit).resultCode, shadowOf(edit).resultIntent) // the list gets the delete's result back
        pause(5)
        assertTrue(rows().none { row -> texts(row).any { it.contains("4444") } })
    }

    /**
     * The settings grid's Traveler details lists the user's travellers (none yet): its add row opens the
     * add-traveller form, and the traveller saved there is stored and listed, and opens from the list to edit.
     */
    @Test
    fun `the settings grid's traveler details adds a traveller through the add-traveller form`() = withLauncher { activity ->
        signIn()
        SavedItem.User.value.reload()
        activity.findViewById<View>(activity.resources.getIdentifier("headerSettingsIcon", "id", activity.packageName))!!.performClick()
        pause(20)
        val settings = started(activity)
        pause(10)
        fun travellers(): Activity { tapText(settings.window.decorView, "Traveler details"); return started(settings) }
        val list = travellers()
        assertEquals(SelectPassengerActivity::class.java, list.javaClass)
        descendants(list.window.decorView).first { it.isShown && it.javaClass.simpleName == "AddPassengerListItem" }.performClick()
        pause(5)
        val adding = shadowOf(list).nextStartedActivity
        val form = Robolectric.buildActivity(AddPassengerActivity::class.java, adding).setup().get()
        pause(5)
        fun field(name: String): View = form.findViewById<View>(form.resources.getIdentifier(name, "id", form.packageName))!!
        (field("givenNameField") as EditText).setText("Ana"); (field("lastNameField") as EditText).setText("Silva")
        field("birthdayField").performClick(); pause(2)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 0, 1); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        pause(2)
        (field("genderField") as Spinner).setSelection(1); (field("inclusiveGenderField") as Spinner).setSelection(1)
        pause(5)
        field("ctaButton").performClick()
        pause(20)
        assertTrue(form.isFinishing)
        shadowOf(list).receiveResult(adding, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        pause(10)
        // Listed on this screen, and stored: Traveler details opened again lists it, and its row opens it to edit.
        fun row(screen: Activity) = screen.findViewById<ListView>(screen.resources.getIdentifier("availablePassengersList", "id", screen.packageName))!!
            .run { (0 until adapter.count).map { adapter.getView(it, null, this) } }.first { row -> textView(row, "Ana\u00a0Silva") != null } // the name keeps a non-breaking space
        row(list)
        // Turning the device recreates the list, which still lists it.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(list, it) }
        row(Robolectric.buildActivity(SelectPassengerActivity::class.java, list.intent).setup(saved).get().also { pause(10) })
        val again = travellers()
        row(again).performClick()
        val edit = started(again)
        assertEquals("Ana", (edit.findViewById<View>(edit.resources.getIdentifier("givenNameField", "id", edit.packageName)) as EditText).text.toString())
    }

    /**
     * Settings' Edit profile: the names typed into its sheet's fields are saved, shown in the settings header,
     * and fill the fields when Edit profile opens again.
     */
    @Test
    fun `edit profile saves the typed names, which the settings header and the fields shown again keep`() = withLauncher { activity ->
        signIn()
        SavedItem.User.value.reload()
        activity.findViewById<View>(activity.resources.getIdentifier("headerSettingsIcon", "id", activity.packageName))!!.performClick()
        pause(20)
        val settings = started(activity) as SettingsActivity
        fun nodes() = composeRoots(settings.window.decorView).flatMap { allNodes(it) }
        fun field(label: String) = nodes().first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && composeTexts(n).any { it.endsWith(label) } }
        fun editProfile() { tapText(settings.window.decorView, "Edit profile"); pause(15); layoutCompose(settings.window.decorView) } // no frame is drawn: the fields are laid out, as autofill needs
        editProfile()
        listOf("First name" to "Ana", "Last name" to "Silva").forEach { (label, name) ->
            field(label).config[SemanticsActions.RequestFocus].action!!.invoke(); pause(2)
            field(label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name)); pause(2)
        }
        tapText(settings.window.decorView, "Save")
        pause(30)
        assertTrue(composeRoots(settings.window.decorView).flatMap { composeTexts(it) }.containsAll(listOf("Ana", "Silva"))) // the settings header shows the saved names
        editProfile()
        assertEquals(listOf("Ana", "Silva"), listOf("First name", "Last name").map { field(it).config[SemanticsProperties.EditableText].text })
        // Back closes the form opened again; Save and this Back leave settings' back stack as it was, so one more Back leaves settings.
        settings.onBackPressedDispatcher.onBackPressed(); pause(10)
        assertTrue(!settings.isFinishing && nodes().none { n -> n.config.getOrNull(SemanticsActions.SetText) != null })
        settings.onBackPressedDispatcher.onBackPressed(); pause(5)
        assertTrue(settings.isFinishing)
    }

    /** Settings' Wallet opens the wallet, which shows the backend's wallet and no error alert. */
    @Test
    fun `the settings grid's wallet shows the wallet`() = withLauncher { activity ->
        signIn()
        SavedItem.User.value.reload()
        activity.findViewById<View>(activity.resources.getIdentifier("headerSettingsIcon", "id", activity.packageName))!!.performClick()
        pause(20)
        val settings = started(activity) as SettingsActivity
        tapText(settings.window.decorView, "Wallet")
        pause(20)
        // The wallet's screen, shown over the grid, has its title and message, and no alert shows the loader's error.
        val wallet = settings.supportFragmentManager.fragments.flatMap { f -> f.view?.let { composeRoots(it) }.orEmpty() }.flatMap { composeTexts(it) }.map { it.trim('\u200d') }
        val alerts = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { descendants(it.window!!.decorView) }.filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue("$wallet $alerts", wallet.containsAll(listOf("Wallet", "No credits in your wallet")) && "Default error alert title" !in alerts)
    }
}
