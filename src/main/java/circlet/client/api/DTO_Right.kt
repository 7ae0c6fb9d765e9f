/*
 * Identifies one right by its type code plus its own code.
 */
package circlet.client.api

data class DTO_Right(
        val typeCode: String,
        val code: String
)
