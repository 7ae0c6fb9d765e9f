/*
 * Writes GoToEverythingCommitDetails into a JSON builder by delegating to the
 * jsonify_GoToEverythingCommitDetails extension, which also receives the extendable serialization
 * registry.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingCommitDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object GoToEverythingCommitDetailsSerializer : ((GoToEverythingCommitDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: GoToEverythingCommitDetails, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_GoToEverythingCommitDetails(__builder__, __extReg__)
}
