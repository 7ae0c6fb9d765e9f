package circlet.subscriptions

import circlet.client.api.CustomGenericSubscriptionIn
import circlet.client.api.EventSubjectInfoDTO
import circlet.client.api.EventTypeInfoDTO
import circlet.client.api.PrivateFeed
import circlet.client.api.SubscriptionDTO
import circlet.client.api.subscriptions.ApplicationsSubscriptionFilter
import circlet.client.api.subscriptions.ApplicationsSubscriptionFilterIn
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.oauth.TokenSource
import circlet.platform.client.KCircletClient
import kotlinx.coroutines.runBlocking
import libraries.coroutines.extra.LifetimeSource
import okhttp3.mockwebserver.MockWebServer
import runtime.executor.XExecutor
import runtime.persistence.InMemoryPersistence
import runtime.persistence.PersistenceConfiguration
import runtime.reactive.mutableProperty
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class SubscriptionVmTest {
    private class RecordingHost(client: KCircletClient) : SubscriptionsVmHost(client) {
        var added: CustomGenericSubscriptionIn? = null

        override suspend fun getSubscriptions(): List<SubscriptionDTO> = emptyList()
        override suspend fun addSubscription(name: String, subjectCode: String, subscription: CustomGenericSubscriptionIn, feed: PrivateFeed?) {
            added = subscription
        }
        override suspend fun updateSubscription(id: String, name: String?, enabled: Boolean?, subjectCode: String?, subscription: CustomGenericSubscriptionIn?, feed: PrivateFeed?) {}
        override suspend fun deleteSubscription(id: String) {}
    }

    private object NoExecutor : XExecutor {
        override fun incrementExecutionCount() {}
        override fun decrementExecutionCount() {}
    }

    @Test
    fun `a saved subscription keeps only the selected event types and its subject's filters`() = runBlocking {
        val server = MockWebServer()
        val lifetime = LifetimeSource()
        val token = TokenInfo("token", null, null, "")
        val tokens = object : TokenSource {
            override suspend fun token() = token
            override fun lastToken() = token
        }
        val client = KCircletClient(lifetime, tokens, server.url("").toString().trimEnd('/'), InMemoryPersistence(), PersistenceConfiguration())
        val host = RecordingHost(client)
        val parent = SubscriptionsVm(lifetime, host, NoExecutor) { throw it }

        val subject = EventSubjectInfoDTO(
            "apps", null, "Applications", "",
            listOf(EventTypeInfoDTO("installed", "Installed", "", emptyList()), EventTypeInfoDTO("removed", "Removed", "", emptyList())),
            listOf(ApplicationsSubscriptionFilter(null))
        )
        val vm = SubscriptionVm(
            lifetime, parent, null, null, mutableProperty("apps"), mutableProperty(true), mutableProperty(null),
            mutableProperty(emptyList()), mutableProperty(emptyList()), SubjectsRegistry(listOf(subject)),
            SubscriptionEditors(client, SubscriptionEditorVmEP.extensions), null
        )
        // choosing the subject builds its event types, all off, and one editor per default filter
        vm.subjectInfo.value = subject
        vm.eventTypes.value.single { it.eventTypeInfo.code == "removed" }.enabled.value = true
        vm.save()

        val sent = host.added!!
        assertEquals("apps", sent.subjectCode)
        assertEquals(listOf("removed"), sent.eventTypeCodes)
        assertNull((sent.filters.single() as ApplicationsSubscriptionFilterIn).application)

        lifetime.terminate()
        server.shutdown()
    }
}
