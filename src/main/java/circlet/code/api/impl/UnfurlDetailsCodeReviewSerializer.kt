package circlet.code.api.impl

import circlet.code.api.UnfurlDetailsCodeReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes an UnfurlDetailsCodeReview to JSON through the builder and
 * returns Unit.
 */
internal object UnfurlDetailsCodeReviewSerializer : (UnfurlDetailsCodeReview, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {

    /**
     * The registry is forwarded so nested values inside the details use their registered writers.
     */
    override fun invoke(value: UnfurlDetailsCodeReview, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // The details write themselves into the given builder; this object only adapts that call
        // to a three-argument function type.
        value.jsonify_UnfurlDetailsCodeReview(builder, registry)
    }
}
