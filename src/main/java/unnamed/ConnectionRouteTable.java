/*
 * Builds a static table of route entries between tn.e and tn.x: one entry from tn.e to itself and
 * one in each direction between the two.
 */
package unnamed;

public abstract class ConnectionRouteTable {
    // Keyed by (second id << 6 | first id)
    public static final iv0 routes;

    static {
        qn first = tn.e;
        int id = first.c;
        wr sameSpace = new wr(first, first, 1);
        int firstId = first.c;
        qn second = tn.x;
        int forwardKey = second.c << 6 | firstId;
        yr forward = new yr(first, second, 0);
        int backwardKey = firstId << 6 | second.c;
        yr backward = new yr(second, first, 0);
        iv0 unused = tf0.a;
        iv0 map = new iv0();
        // Both halves of the key are the same id, so the key is the same whichever order it is
        // read in. Ids must stay below 64 to fit in the 6-bit shift.
        map.i(id | id << 6, sameSpace);
        map.i(forwardKey, forward);
        map.i(backwardKey, backward);
        routes = map;
    }
}
