/*
 * Pairs one SampleArenaRecord reference with a list of such references.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class TestArenaRefResult(val ref: Ref<SampleArenaRecord>, val listOfRefs: List<Ref<SampleArenaRecord>>)
