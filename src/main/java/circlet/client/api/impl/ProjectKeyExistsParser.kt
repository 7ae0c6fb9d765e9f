/*
 * Reads the whole response as one JSON value and returns it as a Boolean through asValue and
 * boolValue; the call context is not used.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.boolValue

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal object ProjectKeyExistsParser : (JsonElement, CallContext) -> Boolean {
	override fun invoke(json: JsonElement, context: CallContext): Boolean {
		val jsValue = json.asValue()
		return jsValue.boolValue()
	}
}
