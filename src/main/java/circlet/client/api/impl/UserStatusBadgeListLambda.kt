/*
 * Writes user status badges into a JSON array by pushing one UserStatusBadgeLambda per badge, in
 * list order. Each pushed lambda looks up registry through its outer reference to this instance.
 */
package circlet.client.api.impl

import circlet.client.api.UserStatusBadge
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class UserStatusBadgeListLambda(
    val list: List<UserStatusBadge>,
    val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayContext: JsonArrayBuilderContext) {
        // With no badges, no element lambda is created.
        for (element in list) {
            arrayContext.pushValue(UserStatusBadgeLambda(element, this, arrayContext))
        }
    }
}
