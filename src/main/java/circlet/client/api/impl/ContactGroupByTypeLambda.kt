/*
 * Builds the JSON array for a ContactGroupByType from its types, one element per channel type,
 * keeping iteration order and duplicates.
 */
package circlet.client.api.impl

import circlet.client.api.ContactGroupByType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("UNCHECKED_CAST")
internal class ContactGroupByTypeLambda(private val contactGroupByType: ContactGroupByType, public val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        contactGroupByType.types.forEach { type ->
            arrayBuilder.pushValue(ContactGroupByTypeItemLambda(type, this, arrayBuilder))
        }
    }
}
