/*
 * Writes the project value for the outer payload builder, reading project and proxy from it; a
 * null project leaves the value empty.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ExternalChecksForCommitChannelValueBuilder(
        val outer : ExternalChecksForCommitChannelPayloadBuilder
    ) : (JsonValueBuilderContext) -> Unit {
	override fun invoke(builder : JsonValueBuilderContext) {
		builder.value {
			if (outer.project != null) {
				outer.project.jsonify_ProjectIdentifier(this, outer.proxy.__service.registry)
			}
		}
	}
}
