/*
 * Holds a fixed table of five camera brand entries and the port lists derived from it, all built
 * once when the class is initialized. The static block creates each BrandEntry from string lists,
 * an integer list, a one-element USB vendor ID set, optional extra strings and profile, and a
 * trailing number. It then gathers every entry's ports in table order. brandsForVendorId filters
 * the same table by USB vendor ID.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class CameraBrands {

    public static final List<BrandEntry> brands;
    public static final List<Integer> ports;
    /**
     * Always the single port 15740, whatever the table contains.
     */
    public static final List<Integer> fallbackPorts;

    static {
        List dataFolders = ListUtils.listOfAll(new String[]{"nikon", "z_", "d_", "coolpix"});
        List localIps = ListUtils.listOfAll(new String[]{"192.168.4.1", "192.168.4.2", "192.168.4.10"});
        List vendorIds = ListUtils.listOf(15740);
        Set usbVendorIds = SetUtils.setOf(1200);
        // Only the first entry gets a DiscoveryProfile; the other four pass null in that position.
        DiscoveryProfile discoveryProfile = new DiscoveryProfile(true);

        BrandEntry nikon = new BrandEntry("nikon", "Nikon", dataFolders, localIps, vendorIds, usbVendorIds, null, discoveryProfile, 64);

        List dataFolders2 = ListUtils.listOfAll(new String[]{"canon", "eos", "_canon"});
        List localDns = ListUtils.listOf("192.168.1.2");
        List canonPorts = ListUtils.listOfAll(new Integer[]{8080, 80, 15740});
        Set usbVendorIds2 = SetUtils.setOf(1193);
        List wifiSsids = ListUtils.listOfAll(new String[]{"ccapi", "canon"});

        BrandEntry canon = new BrandEntry("canon", "Canon", dataFolders2, localDns, canonPorts, usbVendorIds2, wifiSsids, null, 128);
        List localIps2 = ListUtils.listOfAll(new String[]{"sony", "direct-", "ilce", "dsc", "qx"});
        List localDns2 = ListUtils.listOf("192.168.122.1");
        List sonyPorts = ListUtils.listOfAll(new Integer[]{8080, 61000, 10000, 15740});
        Set usbVendorIds3 = SetUtils.setOf(1356);
        List wifiSsids2 = ListUtils.listOfAll(new String[]{"scalarwebapi", "sony"});
        BrandEntry sony = new BrandEntry("sony", "Sony", localIps2, localDns2, sonyPorts, usbVendorIds3, wifiSsids2, null, 128);


        List dataFolders3 = ListUtils.listOfAll(new String[]{"fuji", "fujifilm", "x-t", "x-s", "gfx"});
        List vendorIds3 = ListUtils.listOfAll(new Integer[]{55740, 15740, 80, 8080});
        Set usbVendorIds4 = SetUtils.setOf(1227);
        BrandEntry fujifilm = new BrandEntry("fujifilm", "Fujifilm", dataFolders3, null, vendorIds3, usbVendorIds4, null, null, 200);
        List goproPorts = ListUtils.listOfAll(new Integer[]{80, 8080});
        List dataFolders4 = ListUtils.listOf("gopro");
        Set usbVendorIds5 = SetUtils.setOf(9842);
        BrandEntry gopro = new BrandEntry("gopro", "GoPro", dataFolders4, null, goproPorts, usbVendorIds5, null, null, 200);

        // The order of this list sets the order in which ports are gathered below and the order of
        // brandsForVendorId results.
        brands = ListUtils.listOfAll(new BrandEntry[]{nikon, canon, sony, fujifilm, gopro});
        ArrayList list = new ArrayList();

        for (BrandEntry brand : brands) {
            ListUtils2.addAllTo(brand.ports, list);
        }

        List<Integer> distinctPorts = CollectionHelpers.distinct(list);

        // If no entry contributes a port, this falls back to the single value 15740, so ports is
        // never left empty.
        ports = distinctPorts.isEmpty() ? ListUtils.listOf(15740) : distinctPorts;
        fallbackPorts = ListUtils.listOf(15740);
    }

    /**
     * Returns a new list on each call. Each brand's set holds one ID, and the five IDs differ
     * (1200, 1193, 1356, 1227, 9842), so a match yields exactly one entry. For example, 1193
     * yields only the second entry, and an unknown ID yields an empty list.
     */
    public static ArrayList<BrandEntry> brandsForVendorId(int vendorId) {
        ArrayList list = new ArrayList();

        for (BrandEntry element : brands) {
            BrandEntry brand = element;
            if (brand.usbVendorIds.contains(vendorId)) {
                list.add(brand);
            }
        }

        return list;
    }
}
