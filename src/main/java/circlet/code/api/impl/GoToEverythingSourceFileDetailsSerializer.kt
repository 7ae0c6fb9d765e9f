/*
 * Writes GoToEverythingSourceFileDetails to JSON by delegating to
 * jsonify_GoToEverythingSourceFileDetails along with the builder and the extension registry.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingSourceFileDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object GoToEverythingSourceFileDetailsSerializer : ((GoToEverythingSourceFileDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    /**
     * Here the value is the first argument of a top-level function rather than the receiver of an
     * extension.
     */
    override fun invoke(it: GoToEverythingSourceFileDetails, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = jsonify_GoToEverythingSourceFileDetails(it, __builder__, __extReg__)
}
