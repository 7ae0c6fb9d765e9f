/*
 * Groups the full rights of one right type in an array.
 */
package circlet.client.api

class DTO_RightType_Right(
        val rightType: DTO_RightType,
        val rights: Array<DTO_FullRightWithoutType>
)
