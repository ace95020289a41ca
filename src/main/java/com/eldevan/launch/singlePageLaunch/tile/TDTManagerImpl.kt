package com.eldevan.launch.singlePageLaunch.tile

import io.reactivex.Observable

import org.joda.time.DateTime

class TDTManagerImpl(private val experimentsManager: TDTExperimentManager) : TDTManager {

    /**
     * flatMap, not switchMap, so a tile from an earlier variant stays when a new variant arrives.
     */
    override fun getTile(): Observable<TDTTile> =
        experimentsManager.tdtVariant.flatMap { variant ->
            when (variant) {
                Variant.PRE_TDT ->
                    DateTime.parse(PRE_TDT_COUNTDOWN_END).let {
                        // Only show the tile if we still have time left to countdown to
                        if (it.isAfterNow) Observable.just(TDTTile(variant, it)) else Observable.empty()
                    }
                Variant.DAY_OF_TDT ->
                    DateTime.parse(DAY_OF_TDT_COUNTDOWN_END).let {
                        // Only show the tile if we still have time left to countdown to
                        if (it.isAfterNow) Observable.just(TDTTile(variant, it)) else Observable.empty()
                    }
            }
        }

    companion object {
        const val PRE_TDT_COUNTDOWN_END = "2021-11-30T05:00:00Z"
        const val DAY_OF_TDT_COUNTDOWN_END = "2021-12-01T09:59:59Z"
    }
}
