/*
 * Defines the base class for permission rights. Each concrete subclass supplies its type, its
 * unique code, its group and its title. The init block derives `code` from the subclass name and
 * builds `key` by joining the type code with that name. Equality, hashing and `toString` all rely
 * on `uniqueCode` alone.
 */
package circlet.common.permissions

import circlet.platform.api.permissions.PlatformRight
import runtime.featureFlags.FeatureFlag

abstract class Right(
        val rightType: RightType,
        @Suppress("MemberVisibilityCanBePrivate")
        val uniqueCode: UniqueRightCode,

        title: String,
        description: String = "",

        val group: RightGroup,
        val internal: Boolean = false,
        val targetActionIsActive: Boolean = false,
        val grantedRights: List<Right> = emptyList()
) : PlatformRight(title, description) {

    @Suppress("MemberVisibilityCanBePrivate")
    val rightTypeCode: String = rightType.code
    val code: String
    val key: String

    open val featureFlag: FeatureFlag? = null

    /**
     * Right name to show in exceptions.
     */
    val nameForExceptions: String
        get() = title

    init {
        // Anonymous subclasses have no simple name, so constructing one fails. For example,
        // `object ViewX` under the Global type gets code `ViewX` and key `GlobalRightType.ViewX`.
        code = this::class.simpleName
                ?: throw RuntimeException("Anonymous classes for ${Right::class.simpleName} are not supported.")
        key = calculateKey(rightType.code, code)
    }

    @Suppress("EqualsOrHashCode")
    override fun equals(other: Any?): Boolean {
        // Neither `key` nor `group` affects equality, so two rights with the same `uniqueCode` are
        // equal even if everything else about them differs.
        return this === other || (other is Right && uniqueCode == other.uniqueCode)
    }

    override fun hashCode(): Int {
        return uniqueCode.hashCode()
    }

    override fun toString(): String {
        return uniqueCode.code
    }

    companion object {
        fun calculateKey(rightTypeCode: String, rightCode: String): String {
            return "$rightTypeCode.$rightCode"
        }
    }
}
