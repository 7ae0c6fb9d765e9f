/*
 * Holds a host split into a root hostname and an optional subdomain, and rebuilds links from it.
 * create decides the split, and linkToDomain and linkToRoot format a link by appending the port
 * only when it is set.
 */
package runtime.utils

import libraries.priratia.KLoggers

data class Domain(val hostname: String, val subdomain: String?, val port: Int?, val protocol: String) {
    fun linkToDomain(subdomain: String) : String {
        var res = "$protocol//$subdomain.$hostname"
        if (port != null)
            res += ":$port"
        KLoggers.logger("tst").info { res }
        return res
    }

    fun linkToRoot() : String {
        var res = "$protocol//$hostname"
        if (port != null)
            res += ":$port"
        return res
    }

    companion object {
        // Splits off the first label as subdomain when the rest is a known root domain
        fun create(hostname: String, rootDomains: Array<String>, port: Int?, protocol: String): Domain {
            // Only the first label is split off. With roots ["example.com"], "a.example.com" gives
            // hostname "example.com" and subdomain "a". "a.b.example.com" keeps the whole hostname
            // with a null subdomain.
            return if ('.' in hostname) {
                val ret = hostname.substringBefore('.')
                val host = hostname.substringAfter('.')
                if (host in rootDomains)
                    Domain(host, ret, port, protocol)
                else if (host == "circlet.localhost")
                    Domain(host, ret, port, protocol)
                else {
                    Domain(hostname, null, port, protocol)
                }
            } else
                Domain(hostname, null, port, protocol)

        }
    }
}
