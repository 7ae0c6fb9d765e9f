package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class MeProxySetTodoFiltersPayload(val todoFilters: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The flag is always written, so false is sent explicitly.
        jsonObjectNode.put("todoFilters", todoFilters)
    }
}
