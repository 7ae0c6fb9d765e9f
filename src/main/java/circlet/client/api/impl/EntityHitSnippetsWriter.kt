/*
 * Turns a hit's snippets into JSON array elements, one per snippet in order; nothing is pushed
 * when the snippet list is empty.
 */
package circlet.client.api.impl

internal class EntityHitSnippetsWriter(val hit: circlet.client.api.EntityHit, val registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) : Function1<runtime.json.JsonArrayBuilderContext, Unit> {
    override fun invoke(context: runtime.json.JsonArrayBuilderContext) {
        for (it in hit.snippets) {
            context.pushValue(EntityHitSnippetWriter(it, this, context))
        }
    }
}
