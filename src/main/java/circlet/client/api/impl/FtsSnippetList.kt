/*
 * Emits the snippets of an FTS_Profile as JSON array entries, one FtsSnippetItem per snippet in
 * iteration order, and nothing when there are none. Items read registry through this list.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Profile
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class FtsSnippetList(private val profile : FTS_Profile, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override fun invoke(builder : JsonArrayBuilderContext) {
        profile.snippets.forEach { snippet ->
            builder.pushValue(FtsSnippetItem(snippet, this, builder))
        }
    }
}
