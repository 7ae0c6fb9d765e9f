/*
 * Exposes a Jackson scalar ValueNode as a JsonValue.
 */
package runtime.json

import com.fasterxml.jackson.databind.node.ValueNode

class JsonValueWrapper(val node: ValueNode) : JsonValue
