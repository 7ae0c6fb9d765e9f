/*
 * Pairs a list of ResolvedRecord values with a set of refs.
 */
package circlet.platform.client

import circlet.platform.api.Ref

data class RefTasksResult(val records: List<ResolvedRecord>, val refs: Set<Ref<*>>)
