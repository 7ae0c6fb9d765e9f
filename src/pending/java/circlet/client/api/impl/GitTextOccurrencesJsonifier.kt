package circlet.client.api.impl

import circlet.client.api.GitTextOccurrences
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Emits each occurrence as one array element, in list order; an empty occurrence list leaves the
 * array empty. The registry is held but not read here.
 */
@Suppress("UNUSED_PARAMETER")
internal class GitTextOccurrencesJsonifier(val occurrences: GitTextOccurrences,
                                  val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(context: JsonArrayBuilderContext): Unit {
        for (occurrence in occurrences.occurrences) {
            // Passing this jsonifier lets the element jsonifier reach the shared registry.
            context.pushValue(GitTextOccurrenceValueJsonifier(occurrence, this, context))
        }
    }
}
