/*
 * Pairs a numeric amount with its currency.
 */
package circlet.client.api

data class Money(val amount: Double, val currency: Currency) {
    /**
     * Zero and negative amounts both count as free.
     */
    fun isFree(): Boolean = amount <= 0.0

    companion object
}
