/*
 * Declares the Retrofit endpoints for public chat settings and schedules. Each is a suspend call
 * that returns the decoded model or throws when the request fails.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusSchedule
import com.dranebex.core.models.KusSettingsVersion
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

//region General
internal interface KusPublicChatApi {
    @GET("/p/v1/chat/settings/versions/latest")
    suspend fun getSettingsVersion(): KusSettingsVersion

    /**
     * Retrofit leaves out a null brandId, so the request then carries no brandId query.
     */
    @GET("/p/v2/chat/settings")
    suspend fun getChatSettings(@Query("brandId") brandId: String?): KusChatSetting

    @GET("/p/v2/chat/brands/{brandId}/settings")
    suspend fun getChatSettingsForBrandId(@Path("brandId") brandId: String, @Query("version") version: String?): KusChatSetting

    /**
     * The holidays include is fixed in the URL; only scheduleId is substituted.
     */
    @GET("/p/v1/schedules/{scheduleId}?include=holidays")
    suspend fun getScheduleWithHoliday(@Path("scheduleId") id: String): KusSchedule
}
//endregion
