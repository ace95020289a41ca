package com.eldevan.mountainview.launch

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.settings.settings.SettingsActivity
import com.eldevan.mountainview.utils.settings.HopperSettings
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The delete-account job, in its own JVM (it signs in through the remote sign-in flow, whose credential store UserStore keeps). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountJobsTest : LauncherTestBase() {

    /** A signed-in user's profile deletes the account, which signs the user out under a new device user. */
    @Test
    fun `the profile deletes the user's account`() = withLauncher { activity ->
        val credentials = KoinJavaComponent.get<CredentialStoreV2>(CredentialStoreV2::class.java)
        activity.findViewById<View>(activity.resources.getIdentifier("headerSettingsIcon", "id", activity.packageName))!!.performClick()
        pause(20)
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component != null } // skips the permission request
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        pause(20)
        fun tap(label: (String) -> Boolean) = composeRoots(settings.window.decorView).firstNotNullOf { r -> runCatching { clickableOf(r, label) }.getOrNull() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        tap { it == "Sign in start saving" }
        pause(20)
        tap { it.endsWith("Continue") } // remote-UI texts start with a zero-width joiner
        pause(20)
        assertNotNull(credentials.getAccessToken())
        val before = KoinJavaComponent.get<HopperSettings>(HopperSettings::class.java).userId
        tap { it == "Edit profile" }
        pause(15)
        tap { it.endsWith("Delete account") }
        pause(30)
        assertNotEquals(before, KoinJavaComponent.get<HopperSettings>(HopperSettings::class.java).userId)
    }
}
