/*
 * Builds one JSON array element from a single AdditionalRepositoryInfo by handing the value
 * context a nested builder, which calls jsonify_AdditionalRepositoryInfo with the registry held by
 * the outer AdditionalRepositoryInfoJson.
 */
package circlet.client.api.impl

import circlet.client.api.AdditionalRepositoryInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AdditionalRepositoryInfoValue(val info: AdditionalRepositoryInfo, val outer: AdditionalRepositoryInfoJson, val receiver: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override operator fun invoke(pushValue: JsonValueBuilderContext) {
        // The local class captures info and outer, so the jsonify call happens when the value
        // context invokes this builder, not when it is created.
        class AdditionalRepositoryInfoBuilder : (JsonBuilderContext) -> Unit {
            override operator fun invoke(builder: JsonBuilderContext) {
                jsonify_AdditionalRepositoryInfo(info, builder, outer.registry)
            }
        }
        pushValue.value(AdditionalRepositoryInfoBuilder())
    }
}
