/*
 * Builds the JSON array for a DTO_ProfileRight from its rights, one ProfileRightItemLambda per
 * right, in iteration order.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ProfileRight
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("UNCHECKED_CAST")
internal class ProfileRightLambda(private val profileRight: DTO_ProfileRight, public val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        profileRight.rights.forEach { right ->
            arrayBuilder.pushValue(ProfileRightItemLambda(right, this, arrayBuilder))
        }
    }
}
