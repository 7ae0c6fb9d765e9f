/*
 * Serializes GoToEverythingReviewDetails by passing the details, the JSON builder and the
 * extendable registry unchanged to the jsonify_GoToEverythingReviewDetails extension.
 */
package circlet.code.api.impl

import circlet.code.api.GoToEverythingReviewDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object GoToEverythingReviewDetailsSerializer : ((GoToEverythingReviewDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit) {
    override fun invoke(it: GoToEverythingReviewDetails, __builder__: JsonBuilderContext, __extReg__: ExtendableSerializationRegistry) = it.jsonify_GoToEverythingReviewDetails(__builder__, __extReg__)
}
