package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the profile value for the landing page banner body; a null profile writes no identifier
 * inside value.
 */
internal class SetShowBannerOnLandingPageProfile(val payload: SetShowBannerOnLandingPagePayload) :
    Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { val obj = this;
            val tmp = payload.profile
            if (tmp != null) {
                jsonify_ProfileIdentifier(tmp, obj, payload.proxy.__service.registry)
            }
        }
    }
}
