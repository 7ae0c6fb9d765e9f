/*
 * Wraps jsonify_CodeDiscussionAddedFeedEvent in a stateless singleton implementing Function3, so
 * callers can hold it as a plain function value.
 */
package circlet.code.api.impl

import circlet.code.api.CodeDiscussionAddedFeedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.jvm.functions.Function3
import runtime.json.JsonBuilderContext

internal object CodeDiscussionAddedFeedEventSerializer : Function3<CodeDiscussionAddedFeedEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Builder and registry are forwarded untouched, and the extension decides everything that is
     * written.
     */
    override fun invoke(value: CodeDiscussionAddedFeedEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = value.jsonify_CodeDiscussionAddedFeedEvent(builder, registry)
}
