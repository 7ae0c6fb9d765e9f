package runtime.reactive

/**
 * A property whose equality to other values can be tracked.
 */
interface BucketEqualsProperty<T> : Property<T>, BucketEquals<T> {
    companion object {
        /**
         * capacity is passed unchanged to MutableBucketEqualsPropertyImpl along with the initial
         * value.
         */
        fun <T> createMutable(capacity: Int, value: T): MutableBucketEqualsProperty<T> {
            return MutableBucketEqualsPropertyImpl(capacity, value)
        }
    }

}
