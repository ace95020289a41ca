package com.dranebex.core.repository.chat

import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusUser

/**
 * Users of the chat (agents and assistants, cached by id) and the customer's identity.
 */
internal interface KusUserRepository {

    suspend fun getUser(userId: String): KusResult<KusUser>

    suspend fun getAssistantUser(assistantId: String): KusResult<KusUser>

    suspend fun login(jwtToken: String): KusResult<KusIdentifiedCustomer>

    suspend fun describeCustomer(attributes: KusCustomerDescribeAttributes): KusResult<Boolean>

    fun clear()
}
