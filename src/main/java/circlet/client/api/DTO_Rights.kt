/*
 * Wraps a flat list of type-and-code rights; equality is by reference.
 */
package circlet.client.api

class DTO_Rights(val rights: List<DTO_Right>)
