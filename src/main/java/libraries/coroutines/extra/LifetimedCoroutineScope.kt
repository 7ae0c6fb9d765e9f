package libraries.coroutines.extra

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Carries the lifetime of the coroutine it runs in.
 */
class LifetimeContextElement(val lifetime: Lifetime) : AbstractCoroutineContextElement(LifetimeContextElement) {
    companion object Key : CoroutineContext.Key<LifetimeContextElement>
}

/**
 * A scope cancelled when [lifetime] ends.
 */
class LifetimedCoroutineScope(
    override val lifetime: Lifetime,
    override val coroutineContext: CoroutineContext
) : CoroutineScope, Lifetimed

/**
 * A null name adds no CoroutineName.
 */
fun lifetimedNamedContext(lifetime: Lifetime, name: String?): CoroutineContext =
    LifetimeContextElement(lifetime) + (name?.let { CoroutineName(it) } ?: EmptyCoroutineContext)

/**
 * Gives [body] a scope whose lifetime is nested in [lifetime]: ending [lifetime] cancels the job
 * that [body] starts, and that job's completion ends the nested lifetime. On an ended lifetime
 * the job is cancelled at once.
 */
internal fun jobWithLifetimedScope(lifetime: Lifetime, body: (LifetimedCoroutineScope) -> Job): Job {
    // nestedOrTerminated, so an ended lifetime still gives a terminated one and scopeJob is
    // cancelled at once.
    val jobLifetime = lifetime.nestedOrTerminated()
    val scopeJob = Job()
    jobLifetime.addOrCallImmediately { scopeJob.cancel() }
    val job = body(LifetimedCoroutineScope(jobLifetime, scopeJob))
    // Ending the nested lifetime on completion stops it holding a place in lifetime.
    job.invokeOnCompletion { jobLifetime.terminate() }
    return job
}
