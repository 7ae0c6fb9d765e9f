package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class SetShowBannerOnProjectPageProfile(val payload: SetShowBannerOnProjectPagePayload) :
    Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // Opens one JSON value and names its builder obj, so the identifier is written into that
        // value.
        valueContext.value { val obj = this;
            if (payload.profile != null) {
                // Serializes with the registry from the payload's proxy service; a null profile
                // leaves the block with nothing written.
                jsonify_ProfileIdentifier(payload.profile, obj, payload.proxy.__service.registry)
            }
        }
    }
}
