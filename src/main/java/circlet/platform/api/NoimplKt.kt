/*
 * Reading noimpl always throws IllegalStateException, and its Nothing type fits any expression.
 */
@file:JvmName("NoimplKt")

package circlet.platform.api

public val noimpl: Nothing get() {
    throw IllegalStateException("not a function")
}
