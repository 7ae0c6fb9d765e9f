/*
 * Fills a JSON array with the values of an EnumCFType, pushing one element writer per value in
 * order; those writers look up the registry here.
 */
package circlet.client.api.impl

internal class EnumCFTypeValuesWriter(val type: circlet.client.api.fields.type.EnumCFType, val registry: circlet.platform.api.serialization.ExtendableSerializationRegistry) : Function1<runtime.json.JsonArrayBuilderContext, Unit> {
    override fun invoke(context: runtime.json.JsonArrayBuilderContext) {
        for (it in type.values) {
            context.pushValue(EnumCFTypeValueWriter(it, this, context))
        }
    }
}
