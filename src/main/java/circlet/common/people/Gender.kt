/*
 * A two-value gender enum; its ordinals follow declaration order.
 */
package circlet.common.people

enum class Gender {
    Male,
    Female
}
