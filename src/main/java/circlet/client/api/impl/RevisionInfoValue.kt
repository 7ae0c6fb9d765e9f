/*
 * Serializes one RevisionInfo as a JSON array element by giving the value context a local builder
 * that calls jsonify_RevisionInfo with the registry of the enclosing LastChangesJson.
 */
package circlet.client.api.impl

import circlet.client.api.RevisionInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class RevisionInfoValue(val info: RevisionInfo, val outer: LastChangesJson, val receiver: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(pushValue: JsonValueBuilderContext) {
        // Captures info and outer, so serialization is deferred until the value context invokes
        // this builder.
        class RevisionInfoBuilder : (JsonBuilderContext) -> Unit {
            override operator fun invoke(builder: JsonBuilderContext) {
                jsonify_RevisionInfo(info, builder, outer.registry)
            }
        }
        pushValue.value(RevisionInfoBuilder())
    }
}
