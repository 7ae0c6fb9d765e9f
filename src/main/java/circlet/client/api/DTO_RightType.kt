/*
 * Pairs a right type code with its title.
 */
package circlet.client.api

data class DTO_RightType(val typeCode: String, val title: String)
