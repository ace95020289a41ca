package com.eldevan.mountainview.launch

import android.os.Looper
import android.provider.Settings
import androidx.test.runner.lifecycle.ApplicationLifecycleCallback
import androidx.test.runner.lifecycle.ApplicationLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.ApplicationStage
import com.eldevan.stub.backend.LoopbackBackend
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start job: the app's Application and its launcher start (as RunApp starts them, against the
 * loopback backend) and the launcher shows the home screen's tab bar that the backend serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
class LauncherStartTest {

    @Test
    fun `the launcher shows the home screen's tabs`() {
        val backend = LoopbackBackend.start()
        val pointApp = ApplicationLifecycleCallback { application, stage ->
            if (stage != ApplicationStage.PRE_ON_CREATE) return@ApplicationLifecycleCallback
            Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
            LoopbackBackend.pointApp(application, backend)
        }
        ApplicationLifecycleMonitorRegistry.getInstance().addLifecycleCallback(pointApp)
        try {
            val activity = Robolectric.buildActivity(SinglePageLaunchActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            val navigation = activity.findViewById<BottomNavigationView>(
                activity.resources.getIdentifier("homeNavigation", "id", activity.packageName)
            )
            assertEquals(listOf("Home", "Friends", "Help"), (0 until navigation.menu.size()).map { navigation.menu.getItem(it).title.toString() })
        } finally {
            ApplicationLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(pointApp)
            LoopbackBackend.stop()
        }
    }
}
