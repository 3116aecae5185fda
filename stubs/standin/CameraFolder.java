// Stand-in for a camera's memory card, shared by the stand-in cameras of this folder (PTP/IP, HTTP,
// USB), which stand in for the devices the app talks to. It serves the files of a photos folder
// (creating a few small real JPEGs when the folder holds none), gives each file and subfolder a
// stable object handle, adds a new JPEG when a picture is taken and makes live-view frames as
// JPEGs from the photos. Files put into the folder while it runs show up at the next listing.
package standin;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/** The photos folder of a stand-in camera: its objects, their bytes, thumbnails and new captures. */
public final class CameraFolder {
    /** One file or folder of the card. */
    public static final class Entry {
        public final int handle;
        public final File file;
        /** The handle of the folder holding it, 0 at the card's root. */
        public final int parent;

        Entry(int handle, File file, int parent) {
            this.handle = handle;
            this.file = file;
            this.parent = parent;
        }

        public boolean isFolder() {
            return file.isDirectory();
        }

        public String name() {
            return file.getName();
        }

        public String extension() {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            return dot < 0 ? "" : name.substring(dot + 1).toUpperCase(Locale.ROOT);
        }

        public boolean isJpeg() {
            return extension().equals("JPG") || extension().equals("JPEG");
        }

        public boolean isVideo() {
            return Arrays.asList("MOV", "MP4", "AVI", "MPG", "MPEG", "M4V", "MTS").contains(extension());
        }
    }

    public final File root;
    private final Map<String, Entry> byPath = new LinkedHashMap<>();
    private final Map<Integer, Entry> byHandle = new HashMap<>();
    private final Map<String, byte[]> thumbs = new HashMap<>();
    private int nextHandle = 1;
    private int frameCount;

    public CameraFolder(File root) {
        this.root = root;
        if (!root.isDirectory() && !root.mkdirs()) {
            throw new IllegalStateException("photos folder can not be made: " + root);
        }
        if (listFiles(root).isEmpty()) {
            File dcim = new File(root, "DCIM/100STAND");
            dcim.mkdirs();
            for (int i = 0; i < 4; i++) {
                write(new File(dcim, String.format(Locale.ROOT, "IMG_%04d.JPG", i + 1)), jpeg(paint(640, 480, i), 0.85f));
            }
        }
        refresh();
    }

    /** Walks the folder again: new files get the next handles, vanished ones are dropped. */
    public synchronized List<Entry> refresh() {
        Map<String, Entry> seen = new LinkedHashMap<>();
        walk(root, 0, seen);
        byPath.keySet().retainAll(seen.keySet());
        byHandle.values().removeIf(entry -> !seen.containsKey(entry.file.getPath()));
        return new ArrayList<>(byPath.values());
    }

    private void walk(File folder, int parent, Map<String, Entry> seen) {
        for (File file : listFiles(folder)) {
            Entry entry = byPath.get(file.getPath());
            if (entry == null) {
                entry = new Entry(nextHandle++, file, parent);
                byPath.put(file.getPath(), entry);
                byHandle.put(entry.handle, entry);
            }
            seen.put(file.getPath(), entry);
            if (file.isDirectory()) {
                walk(file, entry.handle, seen);
            }
        }
    }

    private static List<File> listFiles(File folder) {
        File[] files = folder.listFiles(file -> !file.getName().startsWith("."));
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files);
        return Arrays.asList(files);
    }

    public synchronized Entry get(int handle) {
        Entry entry = byHandle.get(handle);
        return entry != null && entry.file.exists() ? entry : null;
    }

    /** The file or folder at a path relative to the card's root ("DCIM/100STAND/IMG_0001.JPG"). */
    public synchronized Entry find(String relativePath) {
        refresh();
        return byPath.get(new File(root, relativePath).getPath());
    }

    public String relativePath(Entry entry) {
        return root.toPath().relativize(entry.file.toPath()).toString().replace(File.separatorChar, '/');
    }

    public static byte[] read(Entry entry) throws IOException {
        return Files.readAllBytes(entry.file.toPath());
    }

    /** The capture time of a file as PTP writes it, from its last-modified time. */
    public static String captureDate(Entry entry) {
        return new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.ROOT).format(new Date(entry.file.lastModified()));
    }

    /** Width and height of a JPEG file, or 0 x 0 for what ImageIO can not read. */
    public static int[] imageSize(Entry entry) {
        try {
            BufferedImage image = entry.isJpeg() ? ImageIO.read(entry.file) : null;
            return image == null ? new int[]{0, 0} : new int[]{image.getWidth(), image.getHeight()};
        } catch (IOException e) {
            return new int[]{0, 0};
        }
    }

    /** A 160 x 120 JPEG of the file: the photo scaled down, or a plain card for other files. */
    public synchronized byte[] thumbnail(Entry entry) {
        String key = entry.file.getPath() + ":" + entry.file.lastModified();
        byte[] cached = thumbs.get(key);
        if (cached == null) {
            BufferedImage source = null;
            try {
                source = entry.isJpeg() ? ImageIO.read(entry.file) : null;
            } catch (IOException e) {
                // an unreadable photo gets the plain card
            }
            cached = jpeg(source != null ? scale(source, 160, 120) : paint(160, 120, entry.handle), 0.8f);
            thumbs.put(key, cached);
        }
        return cached;
    }

    /** The next live-view frame: a photo of the card scaled to 640 x 480 with a moving bar. */
    public synchronized byte[] liveViewFrame() {
        List<Entry> photos = new ArrayList<>();
        for (Entry entry : refresh()) {
            if (entry.isJpeg()) {
                photos.add(entry);
            }
        }
        BufferedImage frame = null;
        if (!photos.isEmpty()) {
            try {
                BufferedImage source = ImageIO.read(photos.get((frameCount / 30) % photos.size()).file);
                frame = source != null ? scale(source, 640, 480) : null;
            } catch (IOException e) {
                // falls back to a painted frame
            }
        }
        if (frame == null) {
            frame = paint(640, 480, 0);
        }
        Graphics2D g = frame.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect((frameCount * 16) % 640, 470, 40, 10);
        g.dispose();
        frameCount++;
        return jpeg(frame, 0.7f);
    }

    /** Takes a picture: the current live-view frame saved as the next JPEG of the newest folder. */
    public synchronized Entry capture() {
        File folder = new File(root, "DCIM/100STAND");
        for (Entry entry : refresh()) {
            if (entry.isFolder() && entry.parent != 0) {
                folder = entry.file;
            }
        }
        folder.mkdirs();
        int number = 1;
        File file;
        do {
            file = new File(folder, String.format(Locale.ROOT, "IMG_%04d.JPG", number++));
        } while (file.exists());
        write(file, liveViewFrame());
        refresh();
        return byPath.get(file.getPath());
    }

    private static void write(File file, byte[] bytes) {
        try {
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            throw new IllegalStateException("can not write " + file, e);
        }
    }

    private static BufferedImage scale(BufferedImage source, int width, int height) {
        BufferedImage target = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = target.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(source, 0, 0, width, height, null);
        g.dispose();
        return target;
    }

    /** A picture of its own for seed n: a two-colour gradient with a disc and a bar. */
    private static BufferedImage paint(int width, int height, int n) {
        Color[] colors = {new Color(0x2E7D32), new Color(0x1565C0), new Color(0xC62828), new Color(0xF9A825), new Color(0x6A1B9A)};
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setPaint(new GradientPaint(0, 0, colors[Math.floorMod(n, colors.length)], width, height, colors[Math.floorMod(n + 2, colors.length)]));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.fillOval(width / 3, height / 4, height / 2, height / 2);
        g.setColor(Color.BLACK);
        g.fillRect(width / 8, height * 3 / 4, width * 3 / 4, height / 12);
        g.dispose();
        return image;
    }

    private static byte[] jpeg(BufferedImage image, float quality) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageWriter writer = ImageIO.getImageWritersByFormatName("jpeg").next();
            javax.imageio.ImageWriteParam param = writer.getDefaultWriteParam();
            param.setCompressionMode(javax.imageio.ImageWriteParam.MODE_EXPLICIT);
            param.setCompressionQuality(quality);
            try (javax.imageio.stream.ImageOutputStream stream = ImageIO.createImageOutputStream(out)) {
                writer.setOutput(stream);
                writer.write(null, new javax.imageio.IIOImage(image, null, null), param);
            }
            writer.dispose();
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("jpeg encoding failed", e);
        }
    }
}
