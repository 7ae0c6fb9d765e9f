package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class SetShowBannerOnLandingPageProfile(val payload: SetShowBannerOnLandingPagePayload) :
    Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // Takes the builder for the value as obj, so the profile can be serialized inside this one
        // JSON value.
        valueContext.value { val obj = this;
            if (payload.profile != null) {
                // The registry comes from the payload's proxy service; a null profile adds nothing
                // inside the block.
                jsonify_ProfileIdentifier(payload.profile, obj, payload.proxy.__service.registry)
            }
        }
    }
}
