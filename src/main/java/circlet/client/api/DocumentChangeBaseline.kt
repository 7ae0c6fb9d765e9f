/*
 * Point in time that a page of document changes starts from.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class DocumentChangeBaseline(val date: KDateTime)
