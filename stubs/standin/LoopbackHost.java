// The address of this machine that the stand-in cameras listen on: one address of the loopback range
// 127.0.0.0/8 for each process (taken from its process id), so that two builds or runs on one machine
// each have their own cameras on the ports that the app names (15740, 8080, 10000, 1900 ...).
package standin;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** This process's loopback address for the stand-in cameras, such as 127.12.34.1. */
public final class LoopbackHost {
    private static final long PID = ProcessHandle.current().pid();
    /** The cameras' address (the Wi-Fi gateway of a camera's access point). */
    public static final String HOST = "127." + (1 + PID / 254 % 254) + "." + (1 + PID % 254) + ".1";
    /** This device's address on that Wi-Fi: the next one. */
    public static final String DEVICE = HOST.substring(0, HOST.length() - 1) + "2";

    private LoopbackHost() {
    }

    public static InetAddress address() {
        try {
            return InetAddress.getByName(HOST);
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }
}
