package libraries.coroutines.extra

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.slf4j.MDCContext

fun createCoroutineContext(
        context: CoroutineContext,
        lifetime: Lifetime,
        name: String?
): CoroutineContext {
    // Reuse the caller's MDC context if present, otherwise capture the current one
    val mdcContext = context[MDCContext.Key] ?: MDCContext()
    // Later elements replace same-key ones, so these override matching elements already in
    // context.
    return context + lifetimedNamedContext(lifetime, name) + mdcContext
}
