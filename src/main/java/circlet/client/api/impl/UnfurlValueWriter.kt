/*
 * Writes one Unfurl as a JSON value, taking the serialization registry from the outer
 * JsonifyMdMarkupLambda instead of holding its own.
 */
package circlet.client.api.impl

import platform.common.Unfurl
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UnfurlValueWriter(
    val unfurl: Unfurl,
    val outer: JsonifyMdMarkupLambda,
    val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    /**
     * Each call emits exactly one value into the given builder.
     */
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            jsonify_Unfurl(unfurl, this, outer.registry)
        }
    }
}
