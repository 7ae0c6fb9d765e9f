/*
 * An optional value whose hasValue flag tells "absent" apart from "present but null", so
 * value(null) is not none.
 */
package circlet.platform.api

public data class KOption<T>(public val hasValue: Boolean, public val value: T?) {
    public companion object {
        public val none: KOption<Any> = KOption(false, null)

        public fun <T> none(): KOption<T> {
            // One shared empty instance serves every T, since it holds no value.
            @Suppress("UNCHECKED_CAST") return none as KOption<T>
        }

        public fun <T> value(value: T): KOption<T> = KOption(true, value)

        public fun <T> ofNullable(value: T?): KOption<T> = if (value != null) {
            KOption.value(value)
        } else {
            none()
        }
    }
}
