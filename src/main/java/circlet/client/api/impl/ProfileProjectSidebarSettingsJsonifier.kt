/*
 * Fills a JSON array with one element per sidebar settings entry; as a Function1, an instance can
 * be handed over as the array's builder lambda.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileProjectSidebarSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ProfileProjectSidebarSettingsJsonifier(private val settings : ProfileProjectSidebarSettings, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(context: JsonArrayBuilderContext) {
        // An empty list pushes nothing.
        for (item in settings.settings) {
            context.pushValue {
                value {
                    jsonify_ProjectSidebarItem(item, this, registry)
                }
            }
        }
    }
}
