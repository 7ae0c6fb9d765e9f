package circlet.platform.api

public data class KDateTime(val value: String) {
    companion object {
        /**
         * Returns null instead of throwing, also for strings that match the pattern but fail
         * isValid.
         */
        public fun validOrNull(value: String): KDateTime? =
            if (iso8601DateTime.matches(value)) {
                val dt = KDateTime(value);
                if (dt.isValid()) dt else null
            } else
                null
    }

    init {
        // An empty string is accepted as well as ISO 8601; anything else throws.
        if (!(value.isEmpty() || iso8601DateTime.matches(value))) {
            throw IllegalArgumentException("Datetime value is not a legal ISO 8601 string: $value")
        }
    }

    override fun equals(other: Any?): Boolean = if (other is KDateTime) this.isSame(other) else false

    // Values with different offset notation can be equal, so the hash is taken from the instant
    // that equals compares; a value that does not parse keeps the hash of its text.
    override fun hashCode(): Int = if (isValid()) dateTime().millis.hashCode() else value.hashCode()
}

/**
 * A date and a time of day; seconds, fraction and the zone ("Z" or a UTC offset) are optional, as
 * in "2020-11-03T10:15:30.000+03:00".
 */
val iso8601DateTime = Regex("""\d{4}-\d{2}-\d{2}T\d{2}:\d{2}(:\d{2}([.,]\d+)?)?(Z|[+-]\d{2}(:?\d{2})?)?""")
