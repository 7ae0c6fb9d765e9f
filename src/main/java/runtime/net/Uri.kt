/*
 * Builds URLs with encoded query parameters, and parses or extracts query strings, ignoring any
 * fragment when extracting.
 */
package runtime.net

import libraries.collections.Multimap

object Uri {
  private const val QUERY_SEPARATOR = '?'
  private const val FRAGMENT_SEPARATOR = '#'

  fun buildUrl(path: String, queryParameters: Map<String, String?>): String {
    // Null values drop their pair and keys stay unencoded, so {a=1, b=null} on /x gives /x?a=1.
    val query = queryParameters.asSequence()
      .mapNotNull { (k, v) -> v?.let { "$k=${urlEncode(it)}" } }
      .joinToString("&")
    return when {
      query.isNotEmpty() -> {
        // A path already holding '?' gets the new pairs after '&'.
        if (path.contains(QUERY_SEPARATOR)) path + "&" + query
        else path + QUERY_SEPARATOR + query
      }
      else               -> path
    }
  }

  fun parseQuery(query: String): Multimap<String, String> {
    return Multimap<String,String>().apply {
      query.splitToSequence('&').forEach {
        val key = it.substringBefore("=").urlDecode()
        // A piece without '=' maps to an empty value.
        val value = it.substringAfter("=", "").urlDecode()
          put(key, value)
      }
    }
  }

  fun extractQuery(uriString: String): String? {
    val (withoutFragment) = uriString.splitOnLast(FRAGMENT_SEPARATOR)
    val (_, query) = withoutFragment.splitOnLast(QUERY_SEPARATOR)
    return query
  }

}
