/*
 * Emits a RepoDetails' commits as JSON array elements, in iteration order, when invoked on an
 * array builder context.
 */
package circlet.client.api.impl

import circlet.client.api.RepoDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class RepoDetailsJsonifier(private val details : RepoDetails, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(context: JsonArrayBuilderContext) {
        for (item in details.commits) {
            context.pushValue {
                value {
                    // Each commit is written into the value scope (this) with the shared registry.
                    jsonify_GitCommitInfo(item, this, registry)
                }
            }
        }
    }
}
