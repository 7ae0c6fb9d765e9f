package circlet.m2.contacts2

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

// Runs transform on every element concurrently and resumes with the first non-null result,
// or with null once every transform has finished without one.
suspend fun <T, U> Iterable<T>.mapFirstNotNullAsync(
    context: CoroutineContext,
    transform: suspend (T) -> U?
): U? = withContext(context) {
        suspendCancellableCoroutine<U?> { cont ->
            var resumed = false
            var finished = 0
            // The iterable is walked twice, once to count and once to launch, so it must yield the
            // same elements both times.
            val size = count()
            // No job is launched for an empty iterable, so nothing else would resume.
            if (size == 0) {
                resumed = true
                cont.resume(null)
            }
            forEach { e ->
                launch {
                    try {
                        val v = transform(e)
                        // The resumed flag lets only the first non-null result resume the
                        // continuation, since a second resume would throw.
                        if (!resumed && v != null) {
                            resumed = true
                            cont.resume(v)
                        }
                    } finally {
                        // Runs in finally so a transform that throws still counts as finished, and
                        // the null fallback can fire.
                        finished++
                        if (finished == size) {
                            if (!resumed) {
                                resumed = true
                                cont.resume(null)
                            }
                        }
                    }
                }
            }
        }
    }

private const val SHARD_COUNT = 30
