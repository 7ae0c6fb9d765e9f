/*
 * Describes a currency by its code, an optional display sign and whether that sign goes before the
 * amount, and resolves codes against a fixed set of known currencies.
 */
package circlet.client.api

data class Currency(val code: String, val sign: String?, val signAsPrefix: Boolean) {
    companion object {
        val USD = Currency("USD", "$", true)
        val EUR = Currency("EUR", "€", true)
        val GBP = Currency("GBP", "£", true)
        val CZK = Currency("CZK", "Kč", false)
        val JPY = Currency("JPY", "¥", true)
        
        val knownCurrencies = listOf(
            USD, EUR, GBP, CZK, JPY
        )

        /**
         * Matching ignores case, so "eur" returns EUR; an unknown code such as "abc" yields ABC
         * with no sign and signAsPrefix false.
         */
        fun resolveCurrency(code: String) = knownCurrencies.firstOrNull { it.code.equals(code, true) }
            ?: Currency(code.toUpperCase(), null, false)
    }
}
