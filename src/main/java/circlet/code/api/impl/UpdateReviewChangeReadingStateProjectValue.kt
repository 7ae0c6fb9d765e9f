/*
 * Writes the project of an UpdateReviewChangeReadingStatePayload as a JSON value, using the
 * registry from the payload's proxy. When project is null, the value block writes nothing.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateReviewChangeReadingStateProjectValue(
  val payload: UpdateReviewChangeReadingStatePayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            if (payload.project != null)
                payload.project.jsonify_ProjectIdentifier(this, payload.proxy.__service.registry)
        }
    }
}
