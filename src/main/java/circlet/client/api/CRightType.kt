/*
 * Pairs a right type code with a title.
 */
package circlet.client.api

data class CRightType(
    val typeCode: String,
    val title: String
)
