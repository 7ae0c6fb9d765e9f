/*
 * Resolves one chunk of references, with their etags, through the ref service and pairs the result
 * with the refs that were sent.
 */
package circlet.platform.client

import circlet.platform.api.Ref
import circlet.platform.api.services.ResolvedRecords
import circlet.platform.api.services.impl.refService
import kotlin.jvm.internal.Ref.IntRef

suspend fun resolveResponse(manager: ArenaManager, refs: List<Ref<*>>, chunks: IntRef): Pair<List<Ref<*>>, ResolvedRecords> {
    // The chunk is counted before the request, so a failed request still adds to the count.
    chunks.element++
    val resolved = manager.client.api.refService().resolveRecordsWithEtags(refs)
    return Pair(refs, resolved)
}
