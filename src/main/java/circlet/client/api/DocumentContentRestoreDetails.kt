package circlet.client.api

/**
 * What restore puts back; title says whether the title is restored along with the text.
 */
class DocumentContentRestoreDetails(val title: Boolean)
