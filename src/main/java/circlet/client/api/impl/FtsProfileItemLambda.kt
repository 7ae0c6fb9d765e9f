/*
 * Writes one FTS_Profile as a value in the array that FtsProfileBatchLambda builds, using the
 * parent's registry for serialization.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Profile
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class FtsProfileItemLambda(public val item: FTS_Profile,
        public val parent: FtsProfileBatchLambda, public val context: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    public override fun invoke(pushValue: JsonValueBuilderContext) {
        // The local writer captures item and parent, so jsonify runs only when the value context
        // invokes it, not when this lambda is built.
        class FtsProfileWriter() : Function1<JsonBuilderContext, Unit> {
            public override fun invoke(value: JsonBuilderContext) {
                jsonify_FTS_Profile(item, value, parent.registry)
            }
        }
        pushValue.value(FtsProfileWriter())
    }
}
