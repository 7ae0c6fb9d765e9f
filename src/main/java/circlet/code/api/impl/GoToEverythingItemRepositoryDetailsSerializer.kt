/*
 * Emits GoToEverythingItemRepositoryDetails as JSON through a singleton function object that
 * forwards the details, builder and extendable serialization registry to
 * jsonify_GoToEverythingItemRepositoryDetails.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingItemRepositoryDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object GoToEverythingItemRepositoryDetailsSerializer : ((GoToEverythingItemRepositoryDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: GoToEverythingItemRepositoryDetails, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_GoToEverythingItemRepositoryDetails(__builder__, __extReg__)
}
