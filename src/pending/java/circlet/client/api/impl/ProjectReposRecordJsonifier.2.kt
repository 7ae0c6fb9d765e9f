/*
 * Writes the repos of a ProjectReposRecord as JSON array elements, one pushValue call per
 * repository, when invoked as a function on an array builder.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectReposRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProjectReposRecordJsonifier(private val record : ProjectReposRecord, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(context: JsonArrayBuilderContext) {
        for (item in record.repos) {
            context.pushValue {
                value {
                    // The registry is passed through unchanged.
                    jsonify_PR_RepositoryInfo(item, this, registry)
                }
            }
        }
    }
}
