/*
 * Base for filters that hold a list of input values; it counts as empty when the list is empty.
 */
package circlet.client.api.fields

abstract class AnyOfCFFilter<V : CFInputValue>(val values: List<V>) : CFFilter {

    override fun isEmpty(): Boolean = values.isEmpty()
}
