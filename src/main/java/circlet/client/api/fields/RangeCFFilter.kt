/*
 * Base for custom field filters with optional min and max bounds; empty only when both bounds are
 * null.
 */
package circlet.client.api.fields

abstract class RangeCFFilter<V:CFInputValue>(val minValue : V?, val maxValue:V?) : CFFilter {
    override fun isEmpty(): Boolean =
        minValue == null && maxValue == null
}
