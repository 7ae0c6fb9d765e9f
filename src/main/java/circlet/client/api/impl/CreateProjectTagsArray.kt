/*
 * Writes each tag as a string element in list order, so an empty tags list yields an empty array.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class CreateProjectTagsArray(private val payload: CreateProjectPayload) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(builder: JsonArrayBuilderContext) {
        payload.tags.forEach { builder.push(it) }
    }
}
