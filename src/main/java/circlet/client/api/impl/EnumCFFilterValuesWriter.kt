/*
 * Writes each value of an EnumCFFilter into a JSON array, creating one element writer per value in
 * iteration order; those writers share this writer's registry.
 */
package circlet.client.api.impl

internal class EnumCFFilterValuesWriter(val filter: circlet.client.api.fields.type.EnumCFFilter, val registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) : Function1<runtime.json.JsonArrayBuilderContext, Unit> {
    override fun invoke(context: runtime.json.JsonArrayBuilderContext) {
        for (it in filter.values) {
            context.pushValue(EnumCFFilterValueWriter(it, this, context))
        }
    }
}
