/*
 * Writes a JSON body holding the "projectId" and "profileId" strings exactly as given to the
 * constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class AddMemberPayload(val projectId: kotlin.String, val profileId: kotlin.String):
    kotlin.Function1<JsonBuilderContext, kotlin.Unit> {
    override fun invoke(builder: JsonBuilderContext) {
            builder.put("projectId", projectId)
            builder.put("profileId", profileId)
        }
}
