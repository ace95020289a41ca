/*
 * Declares the Retrofit endpoints the chat client calls: session stats, users, conversations and
 * their message pages, assistant init and messages, attachments, read and delivered receipts,
 * satisfaction forms, identity and automation metadata. Every method is a suspend function.
 * Retrofit returns the decoded body, or throws on a non-2xx response. The exception is
 * uploadAttachmentOnS3, which returns the raw Response. Paths begin with a slash, so Retrofit
 * resolves them from the host root of the base URL and not from any path the base URL carries.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusAutomationMetadataResponse
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusIdentityPostBody
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.chat.KusAssistant
import com.dranebex.core.models.chat.KusAssistantInitNetworkPostBody
import com.dranebex.core.models.chat.KusAssistantMessageNetworkPostBody
import com.dranebex.core.models.chat.KusChatAttachment
import com.dranebex.core.models.chat.KusChatAttachmentNetworkPostBody
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusChatMessageNetworkPostBody
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationCreateNetworkPostBody
import com.dranebex.core.models.chat.KusConversationDescribeNetworkPostBody
import com.dranebex.core.models.chat.KusConversationEndNetworkPostBody
import com.dranebex.core.models.chat.KusCurrentCustomer
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusDeliveredNetworkPostBody
import com.dranebex.core.models.chat.KusKbLastDeflectionData
import com.dranebex.core.models.chat.KusMessagePage
import com.dranebex.core.models.chat.KusReadNetworkPostBody
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusSatisfactionNetworkPostBody
import com.dranebex.core.models.chat.KusSatisfactionReadPostBody
import com.dranebex.core.models.chat.KusSessionStats
import com.dranebex.core.models.chat.KusUser
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface KusClientChatApi {
    @GET("/c/v1/chat/session-stats")
    suspend fun getSessionStats(): KusSessionStats

    @GET("/c/v1/users/{userId}")
    suspend fun getUser(
        @Path("userId") userId: String
    ): KusUser

    @GET("/c/v2/chat/sessions/{conversationId}")
    suspend fun getConversationById(
        @Path("conversationId") conversationId: String,
    ): KusConversation

    /**
     * The active default of true applies only to Kotlin callers; Retrofit always sends it, and
     * drops brandId from the query when it is null.
     */
    @GET("/c/v2/chat/sessions")
    suspend fun getActiveConversations(
        @Query("active") active: Boolean = true,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("brandId") brandId: String?,
    ): List<KusConversation>

    /**
     * Same URL as getActiveConversations, but no active parameter is sent at all.
     */
    @GET("/c/v2/chat/sessions")
    suspend fun getAllConversations(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("brandId") brandId: String?,
    ): List<KusConversation>

    /**
     * Pages by page number; getChatMessagesBeforeTimestamp uses the same URL but pages by the
     * before cursor instead.
     */
    @GET("/c/v2.1/chat/sessions/{conversationId}/messages")
    suspend fun getHistoricChatMessages(
        @Path("conversationId") conversationId: String,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): KusMessagePage

    /**
     * With encoded = false, Retrofit escapes reserved characters in the timestamp, and a null
     * before is left out of the query.
     */
    @GET("/c/v2.1/chat/sessions/{conversationId}/messages")
    suspend fun getChatMessagesBeforeTimestamp(
        @Path("conversationId") conversationId: String,
        @Query("before", encoded = false) before: String?,
        @Query("count") count: Int
    ): KusMessagePage

    @GET("/c/v1/chat/customers/current")
    suspend fun getCurrentCustomer(): KusCurrentCustomer

    @POST("/c/v1/chat/assistant/init")
    suspend fun getAssistant(@Body body: KusAssistantInitNetworkPostBody): KusAssistant

    @POST("/c/v2/chat/assistant/messages")
    suspend fun postAssistantMessage(@Body body: KusAssistantMessageNetworkPostBody): KusChatMessage

    @POST("/c/v2.1/chat/sessions")
    suspend fun createConversation(@Body body: KusConversationCreateNetworkPostBody): KusConversation

    @POST("/c/v2/chat/attachments")
    suspend fun postChatAttachment(@Body body: KusChatAttachmentNetworkPostBody): KusChatAttachment

    @Multipart
    @POST
    suspend fun uploadAttachmentOnS3(
        @Url url: String,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part part: MultipartBody.Part
    ): Response<Unit>

    @POST("/c/v2/chat/messages")
    suspend fun postChatMessage(@Body body: KusChatMessageNetworkPostBody): KusChatMessage

    /**
     * markAsRead and markAsDelivered share this URL and differ only in their default body.
     * messageIds fills a single path segment, so several ids must already be joined into one
     * string.
     */
    @PATCH("/c/v1/chat/sessions/{conversationId}/messages/{messageIds}")
    suspend fun markAsRead(
        @Path("conversationId") conversationId: String,
        @Path("messageIds") messageIds: String,
        @Body body: KusReadNetworkPostBody = KusReadNetworkPostBody()
    )

    @PATCH("/c/v1/chat/sessions/{conversationId}/messages/{messageIds}")
    suspend fun markAsDelivered(
        @Path("conversationId") conversationId: String,
        @Path("messageIds") messageIds: String,
        @Body body: KusDeliveredNetworkPostBody = KusDeliveredNetworkPostBody()
    )

    @PUT("/c/v1/chat/assistant/sessions/{conversationId}/deflections")
    suspend fun putAssistantArticleDeflections(
        @Path("conversationId") conversationId: String,
        @Body body: KusKbLastDeflectionData,
    )

    @PUT("/c/v2/chat/sessions/{conversationId}")
    suspend fun endConversation(
        @Path("conversationId") conversationId: String,
        @Body body: KusConversationEndNetworkPostBody,
    ): KusConversation

    /**
     * PATCHes the /c/v2/conversations path rather than chat/sessions, and gets back only a base
     * model.
     */
    @PATCH("/c/v2/conversations/{conversationId}")
    suspend fun describeConversation(
        @Path("conversationId") conversationId: String,
        @Body body: KusConversationDescribeNetworkPostBody,
    ): KusObjectBaseModel

    @PATCH("/c/v1/customers/current")
    suspend fun describeCustomer(@Body body: KusCustomerDescribeAttributes): KusObjectBaseModel

    @POST("/c/v1/identity")
    suspend fun identity(@Body body: KusIdentityPostBody): KusIdentifiedCustomer

    @POST("/c/v1/chat/sessions/{conversationId}/satisfaction")
    suspend fun getSatisfactionForm(
        @Path("conversationId") conversationId: String
    ): KusSatisfaction

    /**
     * The fixed include=satisfaction query is part of the relative URL. markSatisfactionAsRead
     * PUTs to the same address with a different body.
     */
    @PUT("/c/v3/chat/satisfaction-responses/{conversationSatisfactionId}?include=satisfaction")
    suspend fun submitSatisfactionForm(
        @Path("conversationSatisfactionId") conversationSatisfactionId: String,
        @Body body: KusSatisfactionNetworkPostBody
    ): KusSatisfaction

    @PUT("/c/v3/chat/satisfaction-responses/{conversationSatisfactionId}?include=satisfaction")
    suspend fun markSatisfactionAsRead(
        @Path("conversationSatisfactionId") conversationSatisfactionId: String,
        @Body body: KusSatisfactionReadPostBody = KusSatisfactionReadPostBody()
    ): KusSatisfaction

    /**
     * Uses the /p/ prefix instead of /c/; the defaults request page 1 with pageSize 100.
     */
    @GET("/p/v1/automation-engine/automations-metadata")
    suspend fun getAutomationMetadata(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 100
    ): KusAutomationMetadataResponse

    /**
     * redirect=false is fixed in the URL, and the response is decoded as a KusChatAttachment.
     */
    @GET("/c/v2/chat/messages/{messageId}/attachments/{attachmentId}?redirect=false")
    suspend fun getAttachmentDetails(
        @Path("messageId") messageId: String,
        @Path("attachmentId") attachmentId: String
    ): KusChatAttachment
}
