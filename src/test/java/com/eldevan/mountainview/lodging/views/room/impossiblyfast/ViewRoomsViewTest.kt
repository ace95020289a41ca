package com.eldevan.mountainview.lodging.views.room.impossiblyfast

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel.ViewRoomsViewModel
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel.ViewRoomsViewModelMvi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hotel rooms footer: a rooms view set up on a screen that is already started handles the
 * effect that waits for it with what setup gave it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewRoomsViewTest {

    // Collaborators that this effect does not reach.
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun `a pending booking flow effect is tracked when setup runs on a started screen`() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = object : ViewRoomsViewModel {
            override val state = MutableLiveData<ViewRoomsViewModelMvi.State>()
            override val effect = MutableLiveData<ViewRoomsViewModelMvi.Effect>(ViewRoomsViewModelMvi.Effect.BookingFlowStarted)
        }
        var entered = 0

        ViewRoomsView(screen, Robolectric.buildAttributeSet().build())
            .setup(screen, unused(), viewModel, unused(), unused(), unused(), "hotel_cover") { entered++ }

        assertEquals(1, entered)
    }
}
