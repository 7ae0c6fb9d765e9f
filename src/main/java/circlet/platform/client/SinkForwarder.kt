/*
 * Adapts a record callback into a function object forwarding each record.
 */
package circlet.platform.client

import circlet.platform.api.ARecord

private class SinkForwarder(private val sink: (ARecord) -> Unit) : (ARecord) -> Unit {
    override fun invoke(it: ARecord) {
        sink(it)
    }
}
