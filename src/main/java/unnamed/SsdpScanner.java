package unnamed;

import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SSDP search for Sony cameras' Remote API: multicasts an M-SEARCH for the ScalarWebAPI service,
 * reads each answer's device description and takes the camera service's address, the device's
 * name and the services it lists.
 */
public final class SsdpScanner {
    public final Context context;
    /** The MX header: seconds a device may wait before it answers. */
    public final int mx;

    public SsdpScanner(Context context, int mx) {
        this.context = context;
        this.mx = mx;
    }

    /** The Remote API devices that answered within timeoutMs; empty when the search fails. */
    public final List<Service> discover(int timeoutMs) {
        ArrayList<Service> services = new ArrayList<>();
        for (String location : UpnpDiscovery.searchLocations(context, mx, "urn:schemas-sony-com:service:ScalarWebAPI:1", timeoutMs)) {
            try {
                String xml = UpnpDiscovery.fetchText(location, timeoutMs);
                URL url = new URL(location);
                String host = url.getHost();
                int port = url.getPort() > 0 ? url.getPort() : 80;
                boolean camera = false;
                boolean avContent = false;
                Matcher service = Pattern.compile("<[^>]*X_ScalarWebAPI_Service>(.*?)</[^>]*X_ScalarWebAPI_Service>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher(xml);
                while (service.find()) {
                    String type = tag(service.group(1), "X_ScalarWebAPI_ServiceType");
                    if ("camera".equalsIgnoreCase(type)) {
                        camera = true;
                        // The camera service's action list URL names where the Remote API answers.
                        String actions = tag(service.group(1), "X_ScalarWebAPI_ActionList_URL");
                        if (actions != null) {
                            URL api = new URL(actions);
                            host = api.getHost();
                            port = api.getPort() > 0 ? api.getPort() : 80;
                        }
                    } else if ("avContent".equalsIgnoreCase(type)) {
                        avContent = true;
                    }
                }
                String name = tag(xml, "friendlyName");
                services.add(new Service(host, port, name != null ? name : tag(xml, "modelName"), camera, avContent));
            } catch (Exception e) {
                // An unreadable description is no Remote API device.
            }
        }
        return services;
    }

    /** The trimmed text of the first element named tag (any namespace prefix) in xml, or null. */
    private static String tag(String xml, String tag) {
        Matcher matcher = Pattern.compile("<(?:\\w+:)?" + tag + ">([^<]*)</", Pattern.CASE_INSENSITIVE).matcher(xml);
        return matcher.find() && !matcher.group(1).trim().isEmpty() ? matcher.group(1).trim() : null;
    }

    /** A Remote API device: where its camera service answers, its name and which services it lists. */
    public static final class Service {
        public final String host;
        public final int port;
        public final String name;
        public final boolean isCamera;
        public final boolean hasAvContent;

        public Service(String host, int port, String name, boolean isCamera, boolean hasAvContent) {
            this.host = host;
            this.port = port;
            this.name = name;
            this.isCamera = isCamera;
            this.hasAvContent = hasAvContent;
        }
    }
}
