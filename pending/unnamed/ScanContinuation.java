/*
 * Holds the session, network, iterator, counters, addresses and other values that a
 * ScanOwner.runScan call works with across suspensions. o stores the value it is resumed with and
 * sets the top bit of labelBits. It then calls runScan again, with this object as the continuation
 * argument and null for the other two.
 */
package unnamed;

import android.net.Network;

import java.util.Iterator;

public final class ScanContinuation extends ss {
    public CameraSession session;
    public Network network;
    public Iterator iterator;
    public CameraModel callback;
    public String address;
    public String label;
    public int countA;
    public int countB;
    public int countC;
    public final ScanOwner owner;
    public int labelBits;
    public Object result;
    public int retries;
    public int total;
    public int limit;
    public int position;
    public CameraScanner scanner;
    public CameraConnectionState connectionState;

    public ScanContinuation(ScanOwner owner, ss continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) throws InterruptedException {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ScanOwner.runScan(this.owner, null, null, this);
    }
}
