package com.eldevan.mountainview.views.banner

import androidx.annotation.DrawableRes
import com.google.gson.JsonObject
import com.eldevan.mountainview.extensions.toObservable
import com.eldevan.mountainview.mixpanel.NamedScreen
import com.eldevan.mountainview.utils.mixpanel.ModalType
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BannerViewModel(
    val type: Type,
    val text: String,
    val action: Action?
) {
    enum class Type {
        Error,
        Warning,
        Success,
        Normal,
        Neutral
    }

    sealed class Action {
        data class Info(
            val title: String,
            val message: String?,
            @DrawableRes val image: Int,
            val modalType: ModalType,
            val screen: NamedScreen,
            val trackingProperties: JsonObject?
        ) : Action()
    }

    /**
     * PublishSubject keeps no past press, so anything subscribing after a press only receives
     * presses made from then on.
     */
    private val bannerPressedSubject = PublishSubject.create<Unit>()
    /**
     * Each call emits; repeated presses emit the action again, with no de-duplication.
     */
    fun bannerPressed() {
        bannerPressedSubject.onNext(Unit)
    }

    // Emits the banner's action on each press, but only when it is an Info action.
    val infoObservable: Observable<Action.Info> = bannerPressedSubject
        .flatMap { action.toObservable() }
        .ofType(Action.Info::class.java)
        .hide()
}
