/*
 * Stores each string it receives into the shared cancel-reason reference, overwriting any earlier
 * reason.
 */
package libraries.process

import kotlin.jvm.internal.Ref

internal class StartAsyncCancelReason(private val cancelReason: Ref.ObjectRef<String?>) : Function1<String, Unit> {

    override fun invoke(it: String) {
        cancelReason.element = it
    }
}
