package com.fan.cameratransfer;

import android.net.Network;
import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Robolectric's Network, whose openConnection needs Android's own DNS calls that a JVM lacks: here
 * a connection opened on a network goes through this machine's one network stack, as its sockets
 * already do. Registered for every run and test in robolectric.properties.
 */
@Implements(Network.class)
public class StandInNetworkShadow extends ShadowNetwork {
    @Implementation
    protected URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }

    @Implementation
    protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
        return url.openConnection(proxy);
    }
}
