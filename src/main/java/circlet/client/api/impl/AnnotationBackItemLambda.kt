/*
 * Writes one git annotate section as a single JSON array element, handing the object body to
 * jsonify_GitAnnotateSection.
 */
package circlet.client.api.impl

import circlet.client.api.GitAnnotateSection
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AnnotationBackItemLambda(
	private val item: GitAnnotateSection,
	private val owner: AnnotationBackListLambda,
	private val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
	override fun invoke(valueContext: JsonValueBuilderContext) {
		valueContext.value {
			// The registry comes from the owning AnnotationBackListLambda, so every section of one
			// annotation shares it.
			jsonify_GitAnnotateSection(this@AnnotationBackItemLambda.item, this, owner.registry)
		}
	}
}
