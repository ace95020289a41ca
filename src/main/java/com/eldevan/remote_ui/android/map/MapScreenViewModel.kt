/*
 * Turns a stream of screen states into separate LiveData for the map's markers and style, header,
 * footer, and listed selection and content, and debounces camera moves into one callback. Map
 * movements enter through triggerMapMovement and leave through mapMovedCallback once they settle.
 * The screen-derived fields are lateinit, so setUpStates must run before any of them is read. Each
 * derived stream suppresses repeated equal values, so observers redraw only on real changes.
 */
package com.eldevan.remote_ui.android.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.google.android.gms.maps.model.LatLngBounds
import com.eldevan.androidktx.toLiveData
import com.eldevan.androidktx.mapNotNull
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.models.components.Header
import com.eldevan.remote_ui.models.components.Screen

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

class MapScreenViewModel : ViewModel() {

    private val movedActionSubject: Subject<LatLngBounds> = PublishSubject.create()
    val mapMovedCallback: LiveData<LatLngBounds>

    init {
        // RxJava debounce passes bounds on only after 400 ms with no newer bounds; moves at 0, 100
        // and 300 ms yield just the 300 ms bounds, at 700 ms.
        mapMovedCallback = movedActionSubject
            .debounce(MAP_MOVEMENT_DEBOUNCE, TimeUnit.MILLISECONDS)
            .toLiveData()
    }

    fun triggerMapMovement(bounds: LatLngBounds) {
        movedActionSubject.onNext(bounds)
    }

    lateinit var footerState: LiveData<Screen.Footer?>
    lateinit var headerState: LiveData<Header.Sticky?>
    lateinit var mapScreenState: LiveData<Screen.Content.MapScreen>
    lateinit var markerState: LiveData<Pair<List<Screen.Content.MapScreen.Marker>, RemoteUIGoogleMapManager.MapStyle>>
    lateinit var mapListedSelectionState: LiveData<String?>
    lateinit var mapListedContentState: LiveData<List<Screen.Section>>

    fun setUpStates(screenState: LiveData<ScreenState>) {
        mapScreenState =
            screenState.mapNotNull { screenState ->
                val screen = screenState.screen
                val content = screen.content
                if (content is Screen.Content.MapScreen) content else null
            }

        // Detail wraps its single marker in a list so both styles reach the map as the same pair
        // type.
        markerState = mapScreenState.map {
            when (val mapInfo = it.mapInfo) {
                is Screen.Content.MapScreen.MapInfo.Detail ->
                    listOf(mapInfo.marker) to RemoteUIGoogleMapManager.MapStyle.Detail
                is Screen.Content.MapScreen.MapInfo.Listed ->
                    mapInfo.markers to RemoteUIGoogleMapManager.MapStyle.Listed
                // A map screen without map info gets no markers and the Detail style.
                null ->
                    emptyList<Screen.Content.MapScreen.Marker>() to RemoteUIGoogleMapManager.MapStyle.Detail
            }
        }.distinctUntilChanged()


        footerState = mapScreenState.map { it.footer }.distinctUntilChanged()

        headerState =
            mapScreenState.map { it.header as? Header.Sticky }.distinctUntilChanged()

        val mapListedState =
            mapScreenState.mapNotNull { it.mapInfo as? Screen.Content.MapScreen.MapInfo.Listed }

        mapListedSelectionState = mapListedState.map { it.selectedMarkerCode }.distinctUntilChanged()

        mapListedContentState = mapListedState.map { it.content }.distinctUntilChanged()
    }

    companion object {
        private const val MAP_MOVEMENT_DEBOUNCE = 400L
    }
}
