/*
 * Serializes GoToEverythingBranchDetails through a stateless singleton whose invoke forwards the
 * details, the JSON builder and the registry to jsonify_GoToEverythingBranchDetails.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingBranchDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object GoToEverythingBranchDetailsSerializer : ((GoToEverythingBranchDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: GoToEverythingBranchDetails, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_GoToEverythingBranchDetails(__builder__, __extReg__)
}
