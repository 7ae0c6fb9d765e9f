/*
 * Declares the client-side contract of the "test-services" HTTP resource: greeting and echo calls,
 * batched counting, round trips of sealed, open and interface types, and streaming channels. Every
 * method is suspending. The streaming methods take a LifetimeSource next to the channel they
 * return.
 */
package circlet.client.api

import circlet.platform.api.InitializedChannel
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.NotRetryable
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource
import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * The hideAllEndpoints flag covers every method here, including the two with explicit POST paths.
 */
@HttpApi(resource = "test-services", hideAllEndpoints = true)
interface TestServices {
    suspend fun stdafx(): String
    suspend fun unfortunate(): String
    suspend fun serverVersion(): String

    suspend fun check(): String

    suspend fun greet(who : String, delay: Int): String

    suspend fun greetTx(who : String, delay: Int, statementCount : Int): String

    /**
     * The BatchInfo argument selects which slice of the count is returned, and the result comes
     * back wrapped in a Batch of Int.
     */
    suspend fun countTo(batchInfo: BatchInfo, to : Int): Batch<Int>

    suspend fun testRefs(ids : Array<String>) : TestRefResult
    suspend fun testSealed(request: TestEvent) : TestEvent
    suspend fun testSealed2(request: TestEventWrapper) : TestEventWrapper
    /**
     * If the caller omits payload, it defaults to "0"; pushToOpenFlux uses the same default.
     */
    suspend fun testOpen(inheritorName: String, payload: String = "0"): Open
    suspend fun testSendOpen(open: Open): Int
    suspend fun pushToOpenFlux(inheritorName: String, payload: String = "0")
    suspend fun testInterface(s: String) : Interface
    suspend fun testArenaReferences(req: TestArenaRefResult): TestArenaRefResult
    suspend fun testRefToSelf() : Ref<TD_MemberProfile>
    suspend fun testPairs() : Pair<String, String>

    suspend fun cached(id : String) : Cached

    suspend fun countIndefinitely(lifetime: LifetimeSource): ReceiveChannel<Int>
    suspend fun openFlux(lifetime: LifetimeSource): ReceiveChannel<Open>
    /**
     * Unlike openFlux, the Open stream comes back as an InitializedChannel whose second type
     * parameter is String, and the caller supplies a name.
     */
    suspend fun openInitializedFlux(lifetime: LifetimeSource, name: String): InitializedChannel<Open, String>
    suspend fun illegalPayload(): TrickyNonParsablePayload
    suspend fun illegalPayloadFlux(lifetime: LifetimeSource): ReceiveChannel<TrickyNonParsablePayload>

    suspend fun getOrphanedWebhooks(): List<String>

    suspend fun withArena(withArena: WithArena): WithArena

    suspend fun objectSubclassOfSealedClass(withObject: WithObject): WithObject

    /**
     * Both concurrency endpoints are POST calls with fixed paths and are marked NotRetryable, so
     * the client must not resend them on failure.
     */
    @Http.Post(path = "concurrency-await")
    @NotRetryable
    suspend fun concurrencyAwait()

    @Http.Post(path = "concurrency-await-alternative")
    @NotRetryable
    suspend fun concurrencyAwaitAlternative()
}
