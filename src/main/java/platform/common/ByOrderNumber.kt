/*
 * Returns the first enum constant whose orderNumber matches, or null if none does.
 */
package platform.common

import kotlin.reflect.KClass

fun <E> KClass<E>.byOrderNumber(orderNumber: Int): E? where E : Enum<E>, E : OrderedEnum {
  return this.java.enumConstants.firstOrNull { it.orderNumber == orderNumber }
}
