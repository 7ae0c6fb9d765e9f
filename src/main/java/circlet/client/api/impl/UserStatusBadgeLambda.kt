/*
 * Serializes one user status badge as an array element by running jsonify_UserStatusBadge in the
 * value block, using the receiver and the registry of the outer list lambda.
 */
package circlet.client.api.impl

import circlet.client.api.UserStatusBadge
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class UserStatusBadgeLambda(
    val badge: UserStatusBadge,
    val outer: UserStatusBadgeListLambda,
    val arrayContext: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value { jsonify_UserStatusBadge(badge, this, outer.registry) }
    }
}
