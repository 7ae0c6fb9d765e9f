package circlet.client.api.impl

import circlet.client.api.Annotation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every annotate section of the annotation into the JSON array.
internal class AnnotationBackListLambda(
	private val annotation: Annotation,
	val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
	/**
	 * Sections keep the order of back, and an empty back yields an empty array. Every item uses
	 * this registry.
	 */
	override fun invoke(arrayContext: JsonArrayBuilderContext) {
		for (item in annotation.back) {
			arrayContext.pushValue(AnnotationBackItemLambda(item, this, arrayContext))
		}
	}
}
