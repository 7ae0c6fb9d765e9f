package circlet.client.api.impl

import circlet.client.api.GitTextOccurrences
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Emits each occurrence as one array element, in list order; an empty occurrence list leaves the
 * array empty.
 */
internal class GitTextOccurrencesJsonifier(val occurrences: GitTextOccurrences,
                                  val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(context: JsonArrayBuilderContext): Unit {
        for (occurrence in occurrences.occurrences) {
            context.pushValue(GitTextOccurrencesItemWriter(occurrence, registry))
        }
    }
}
