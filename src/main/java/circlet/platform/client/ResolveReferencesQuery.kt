/*
 * Bundles refs to resolve with the continuation awaiting the response, and whether unresolved refs
 * are allowed.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import kotlin.coroutines.Continuation

data class ResolveReferencesQuery(val refs: List<Ref<out ARecord>>, val continuation: Continuation<ResolveReferencesResponse>, val acceptUnresolved: Boolean)
