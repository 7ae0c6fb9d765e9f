/*
 * Names a tag with nullable feature conditions, a start flag and a list of awaited contexts.
 */
package circlet.client.api

data class GoToTag(
    val name: String,
    val hangingOnStart: Boolean,
    val expectedFeature: String?,
    val disabledInFeature: String?,
    val waitOnContext: List<String>
)
