/*
 * Records whether a contact was selected through a URL change or in some other way.
 */
package circlet.m2.contacts2

enum class ContactSelectionWay { URL_CHANGE, OTHER }
