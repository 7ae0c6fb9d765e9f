/*
 * Captures the constructor value once as the remembered initial value.
 */
package runtime.reactive

open class RememberingPropertyImpl<T>(value: T) : PropertyImpl<T>(value), RememberingProperty<T> {

	private val initialValue: T = value
	override fun getInitialValue(): T = initialValue
}
