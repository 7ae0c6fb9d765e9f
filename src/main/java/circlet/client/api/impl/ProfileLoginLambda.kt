/*
 * Serializes one profile login as a single JSON array element by handing the value builder a
 * nested function that calls jsonify_ES_ProfileLogin.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ES_ProfileLogin
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProfileLoginLambda(private val login: ES_ProfileLogin, private val parent: ProfileLoginsRecordLambda, private val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        class ProfileLoginValueLambda : (JsonBuilderContext) -> Unit {
            override fun invoke(jsonBuilder: JsonBuilderContext) {
                // The registry is taken from the parent record builder, so all logins of one
                // record are written with it.
                jsonify_ES_ProfileLogin(login, jsonBuilder, parent.registry)
            }

        }
        valueBuilder.value(ProfileLoginValueLambda())
    }
}
