package circlet.client.api.impl

import circlet.client.api.DTO_TeamRights
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Pushes each right of [rights] as a JSON value into the array.
 */
internal class JsonifyTeamRightsArrayLambda(private val rights: DTO_TeamRights, val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Array entries follow the iteration order of rights.rights; an empty collection pushes
     * nothing, so the builder emits an empty array rather than omitting the field.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) {
        rights.rights.forEach { right ->
            receiver.pushValue(JsonifyTeamRightItemLambda(right, this, receiver))
        }
    }

}
