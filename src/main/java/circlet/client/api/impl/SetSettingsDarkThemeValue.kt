/*
 * Writes the settings payload's darkTheme option inside a value block using the service registry;
 * a null darkTheme leaves the block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class SetSettingsDarkThemeValue(
    private val payload: SetSettingsPayload
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value { val writer = this;

            payload.darkTheme?.let {
                jsonify_KOption_DarkThemeNullable(it, writer, payload.proxy.__service.registry)
            }
        }
    }
}
