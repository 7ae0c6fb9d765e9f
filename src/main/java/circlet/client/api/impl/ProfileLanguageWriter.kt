/*
 * Serializes one profile language as an array value. It hands value a callback that calls
 * jsonify_TD_ProfileLanguage with the language, the builder context and the registry held by the
 * owning MemberProfileLanguagesWriter.
 */
package circlet.client.api.impl

import circlet.client.api.TD_ProfileLanguage
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProfileLanguageWriter(val language: TD_ProfileLanguage,
                                     val outer: MemberProfileLanguagesWriter,
                                     val p1: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p: JsonValueBuilderContext) {
        // The language is serialized only when value invokes this callback, and it uses the
        // owner's registry rather than a registry of its own.
        p.value(object : (JsonBuilderContext) -> Unit { override fun invoke(p: JsonBuilderContext) {
            jsonify_TD_ProfileLanguage(language, p, outer.registry)
        } })
    }
}
