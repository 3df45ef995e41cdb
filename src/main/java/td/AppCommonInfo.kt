package td

import java.net.Inet4Address
import java.net.NetworkInterface

/** What the SDK tells the server about the app's host: the device's own IP address. */
internal class AppCommonInfo {

    /** The first IPv4 address of an interface that is up and not the loopback, or "unknown". */
    fun ipAddress(): String = runCatching {
        // Interface order decides which address wins. A failure, or a null enumeration, gives
        // "unknown".
        NetworkInterface.getNetworkInterfaces().toList()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }?.hostAddress
    }.getOrNull() ?: "unknown"
}
