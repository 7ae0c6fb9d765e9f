/*
 * Writes a member profile's languages into a JSON array. For each language, in list order, it
 * pushes a ProfileLanguageWriter, which reads the registry back through this writer. An empty list
 * pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MemberProfileLanguagesWriter(val profile: TD_MemberProfile,
                                            val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(p: JsonArrayBuilderContext) {
        profile.languages.forEach { language ->
            p.pushValue(ProfileLanguageWriter(language, this, p))
        }
    }
}
