/*
 * Holds either a value or an error message. fmap transforms only a value and rebuilds an error
 * with the same message under the new type.
 */
package circlet.platform.api

sealed class Either<ValueType> {

    class Value<ValueType>(val value: ValueType) : Either<ValueType>()
    class Error<ValueType>(val message: String) : Either<ValueType>()

    fun <T> fmap(f: (ValueType) -> T): Either<T> = when (this) {
        is Value -> Value(f(value))
        is Error -> Error(message)
    }

}
