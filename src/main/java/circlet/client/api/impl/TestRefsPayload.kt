package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TestRefsPayload(private val ids: Array<out String>) : (JsonBuilderContext) -> Unit {
    override fun invoke(p1: JsonBuilderContext) {
        // Always writes the array, so no ids gives an empty list.
        p1.putArray("ids") {
            for (it in ids) push(it)
        }
    }
}
