package circlet.code.api.impl

import runtime.json.JsonBuilderContext

//----------------------------------------------------------------------------------------------------------------------------------------------
internal object PrincipalSettingsPayloadBuilder : Function1<JsonBuilderContext, Unit> {

    // The request carries no fields, so the payload object stays empty
    override fun invoke(node: JsonBuilderContext) {
    }
}
//----------------------------------------------------------------------------------------------------------------------------------------------
