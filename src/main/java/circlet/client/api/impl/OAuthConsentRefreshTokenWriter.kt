/*
 * Writes one refresh token of an OAuth consent as a JSON array element: builder.value opens an
 * object builder whose callback calls jsonify_ES_RefreshToken with the token and the parent
 * writer's registry.
 */
package circlet.client.api.impl

import circlet.client.api.ES_RefreshToken
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class OAuthConsentRefreshTokenWriter(val token: ES_RefreshToken, val outer: OAuthConsentRefreshTokensWriter, val context: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value(object : Function1<JsonBuilderContext, Unit> {
            override fun invoke(builder: JsonBuilderContext) {
                jsonify_ES_RefreshToken(token, builder, outer.registry)
            }
        })
    }
}
