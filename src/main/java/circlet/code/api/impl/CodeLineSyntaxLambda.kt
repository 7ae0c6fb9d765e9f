/*
 * Serializes a list of syntax markups into a JSON array, with each invoke call pushing one element
 * per markup in list order.
 */
package circlet.code.api.impl

import circlet.client.api.CodeLine
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.code.SyntaxMarkup
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

internal class CodeLineSyntaxLambda(private val syntax: List<SyntaxMarkup>, private val builder: JsonBuilderContext, private val line: CodeLine, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
	override fun invoke(receiver: JsonArrayBuilderContext) {
		for (markup in syntax) {
			// Because there is exactly one push per markup, array indices line up with positions
			// in the syntax list.
			receiver.pushValue {
				value {
					
					markup.jsonify_SyntaxMarkup(this, registry)
				}
			}
		}
	}
}
