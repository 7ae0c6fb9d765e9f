/*
 * Serializes GoToEverythingCommitInfo by handing the value, the target JSON builder and the
 * extension registry to its jsonify_GoToEverythingCommitInfo extension.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingCommitInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object GoToEverythingCommitInfoSerializer : ((GoToEverythingCommitInfo, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: GoToEverythingCommitInfo, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_GoToEverythingCommitInfo(__builder__, __extReg__)
}
