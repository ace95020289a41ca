/*
 * Supplies Gson a type adapter for the view pager content sealed class only; for any other or null
 * type it returns null, so Gson goes on to its other factories.
 */
package com.eldevan.launch.singlePageLaunch

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.launch.singlePageLaunch.components.ViewPagerItem

internal class SealedClassSerializable_LaunchTypeAdapterFactory : LaunchTypeAdapterFactory() {

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>?): TypeAdapter<T>? {
        return when (type?.rawType) {
            ViewPagerItem.ViewPagerContent::class.java -> SealedClassTypeAdapter_com_eldevan_launch_singlePageLaunch_components_ViewPagerItem_ViewPagerContent(gson)

            else -> null
        } as TypeAdapter<T>?
    }
}
