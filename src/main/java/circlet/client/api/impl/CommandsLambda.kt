/*
 * Fills a JSON array from commands.commands, pushing one CommandItemLambda per detail in iteration
 * order. An empty list pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.mc.Commands
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

@Suppress("UNCHECKED_CAST")
internal class CommandsLambda(private val commands: Commands, public val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        commands.commands.forEach { detail ->
            arrayBuilder.pushValue(CommandItemLambda(detail, this, arrayBuilder))
        }
    }
}
