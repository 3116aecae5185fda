/*
 * Lists camera media and fetches its bytes over a USB PTP connection. Each public method finds the
 * device from the stored request, holds MediaUtils.lock for the whole session and opens a
 * PtpUsbConnection. Each method turns any failure into null. Handles come from the storage ids
 * through collectAllObjectIds. listPhotoEntries filters them into MediaItems by file extension.
 * The thumbnail and preview methods cache files under the app cache directory and reuse those that
 * are large enough.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public final class UsbPhotoSource {
	public final Context context;
	public final CacheRequest usbDevice;

	/**
	 * Both branches store the same fields; i does not affect construction.
	 */
	public UsbPhotoSource(Context context, CacheRequest deviceInfo, int i) {
		switch (i) {
			case 1:
				this.context = context;
				this.usbDevice = deviceInfo;
				return;
			default:
				this.context = context;
				this.usbDevice = deviceInfo;
				return;
		}
	}

	/**
	 * The arguments are the storage id, 0 in the second slot, and the parent handle. A failed
	 * response gives the shared empty list instead of throwing.
	 */
	public static List getChildObjectIds(PtpUsbConnection conn, int storageId, int parentHandle) {
		// 4103 (0x1007): PTP GetObjectHandles
		PtpResponse childRes = conn.sendCommand(4103, ListUtils.listOf(new Integer[]{storageId, 0, parentHandle}));
		if (childRes.ok) {
			return MediaUtils.parseObjectHandles(childRes.data);
		}
		return EmptyItems.instance;
	}

	public static List collectAllObjectIds(PtpUsbConnection conn, int storageId) {
		LinkedHashSet<Integer> seen = new LinkedHashSet<>();
		ArrayDeque<Integer> queue = new ArrayDeque<>();

		List rootChildren = getChildObjectIds(conn, storageId, 0);
		List allChildren = getChildObjectIds(conn, storageId, -1);

		// A non-empty parent -1 listing wins outright: it is merged with the parent 0 listing,
		// duplicates are removed, and no folder walk is done.
		if (!allChildren.isEmpty()) {
			return CollectionHelpers.distinct(CollectionHelpers.plus(rootChildren, allChildren));
		}

		// Otherwise the parent 0 listing seeds a breadth-first walk. seen keeps insertion order
		// and rejects repeats, so each handle is queued at most once and a handle reachable twice
		// cannot cause a loop.
		Iterator iterator = rootChildren.iterator();
		while (iterator.hasNext()) {
			int id = ((Number) iterator.next()).intValue();
			if (seen.add(id)) {
				queue.add(id);
			}
		}

		// Walks into folders breadth-first, capped at 5000 collected handles
		while (!queue.isEmpty() && seen.size() < 5000) {
			// The cap is tested only before each dequeue, so the children of one folder can push
			// the result past 5000.
			Integer handle = queue.removeFirst();

			// 4104 (0x1008): PTP GetObjectInfo
			PtpResponse infoRes = conn.sendCommand(4104, ListUtils.listOf(handle));
			ObjectInfo info = MediaUtils.parseObjectInfo(handle, infoRes.data);

			// 12289 (0x3001) is the PTP association (folder) format
			if (info != null && info.format == 12289 || StringMatcher.equalsIgnoreCase(info != null ? info.name : null, "DCIM")) {
				// Descends into association-format objects and into anything named DCIM, in any
				// letter case.
				Iterator children = getChildObjectIds(conn, storageId, handle).iterator();
				while (children.hasNext()) {
					int childId = ((Number) children.next()).intValue();
					if (seen.add(childId)) {
						queue.add(childId);
					}
				}
			}
		}

		// Folder handles stay in the result alongside the files.
		return CollectionHelpers.toList(seen);
	}

	public static ArrayList<MediaItem> listPhotoEntries(PtpUsbConnection conn) {
		EmptyItems empty = EmptyItems.instance;
		// 4100 (0x1004): PTP GetStorageIDs
		List rawStorageIds = MediaUtils.parseObjectHandles(conn.sendCommand(4100, empty).data);
		// If no storage ids are reported, storage -1 is queried instead.
		Iterable storageIds = rawStorageIds.isEmpty() ? ListUtils.listOf(Integer.valueOf(-1)) : rawStorageIds;

		AppLogger.logConnection(
			"gallery-usb",
			"storageIds=".concat(CollectionHelpers.joinToString(storageIds, null, null, null, 0, null, 63))
		);

		ArrayList<MediaItem> result = new ArrayList<>();

		for (Number storageIdValue : (Iterable<Number>) storageIds) {
			int storageId = storageIdValue.intValue();
			List ids = collectAllObjectIds(conn, storageId);
			if (ids.isEmpty()) {
				// An empty storage falls back to storage -1, but items found that way are still
				// tagged with this storageId.
				if (storageId != -1) {
					ids = collectAllObjectIds(conn, -1);
				} else {
					ids = empty;
				}
			}

			AppLogger.logConnection("gallery-usb", "storage=" + storageId + " handles=" + ids.size());

			Iterator iterator = CollectionHelpers.distinct(ids).iterator();
			while (iterator.hasNext()) {
				int handle = ((Number) iterator.next()).intValue();
				ObjectInfo info = MediaUtils.parseObjectInfo(handle, conn.sendCommand(4104, ListUtils.listOf(handle)).data);
				if (info == null) {
					continue;
				}

				String name = info.name;
				boolean blank = StringUtils.isBlank(name);
				MediaItem item = null;
				// Keeps only named objects containing a dot whose uppercased final extension is in
				// the set. IMG_0001.jpg gives JPG and is kept; notes.txt gives TXT and is dropped.
				if (!blank && !name.equals("unknown") && StringUtils.contains(name, '.')) {
					String extension = StringUtils.substringAfterLast(name, '.', "").toUpperCase(Locale.ROOT);
					// Photo, raw and video extensions accepted from the camera
					if (SetUtils.setOf(new String[]{"JPG", "JPEG", "NEF", "NRW", "RAW", "ARW", "CR2", "CR3", "DNG", "ORF", "RAF",
							"MOV", "MP4", "M4V", "AVI", "MPEG", "MPG", "MTS", "M2TS", "3GP", "3G2", "WMV", "MOD", "TOD",
							"NEV", "MXF", "LRV", "HEVC", "H265"}).contains(extension)) {
						long size = info.size;
						int objectHandle = info.handle;
						if (StringUtils.isBlank(extension)) {
							extension = info.extension;
						}
						String modifiedDate = info.modifiedDate;
						item = new MediaItem(name, size, objectHandle, storageId, extension, modifiedDate, null, null, 448);
					}
				}
				if (item != null) {
					result.add(item);
				}
			}
		}

		// Several storages that fall back to -1 can list the same handles. This keeps the first
		// item per handle, tagged with the first storage that reached it.
		HashSet<Integer> seen = new HashSet<>();
		ArrayList<MediaItem> unique = new ArrayList<>();
		int size = result.size();
		int i = 0;
		while (i < size) {
			MediaItem item = result.get(i);
			i++;
			if (seen.add(item.handle)) {
				unique.add(item);
			}
		}
		return unique;
	}

	public PhotoList getPhotos() {
		EmptyItems empty = EmptyItems.instance;
		Context context = this.context;
		UsbDevice device = MediaUtils.findUsbDevice(context, this.usbDevice);

		if (device == null) {
			return null;
		}

		// Held for the whole PTP session, so sessions opened by these methods do not overlap.
		MediaUtils.lock.lock();
		try {
			PhotoList photos;
			try {
				PtpUsbConnection conn = new PtpUsbConnection(context, device);
				try {
					if (!conn.open()) {
						photos = null;
					} else {
						List rawStorageIds = MediaUtils.parseObjectHandles(conn.sendCommand(4100, empty).data);
						List storageIds = rawStorageIds.isEmpty() ? ListUtils.listOf(Integer.valueOf(-1)) : rawStorageIds;

						ArrayList handles = new ArrayList<>();

						Iterator iterator = storageIds.iterator();
						while (iterator.hasNext()) {
							int storageId = ((Number) iterator.next()).intValue();
							Collection ids = collectAllObjectIds(conn, storageId);
							if (ids.isEmpty()) {
								if (storageId != -1) {
									ids = collectAllObjectIds(conn, -1);
								} else {
									ids = empty;
								}
							}
							// Handles from every storage are appended as found; this method
							// removes no duplicates.
							IterableUtils.appendTo(ids, handles);
						}

						photos = ColorMath.toPhotoList(handles);
					}
				} catch (Throwable e) {
					// Closes the connection with the failure attached, then rethrows to the outer
					// catch, which yields null.
					StreamUtils.closeFinally(conn, e);
					throw e;
				}
				conn.close();
			} catch (Throwable e) {
				// Any connection failure yields no result
				photos = null;
			}
			return photos;
		} finally {
			MediaUtils.lock.unlock();
		}
	}

	public String getThumbnailPath(MediaItem item) {
		String name = item.name;
		int handle = item.handle;
		Context context = this.context;
		UsbDevice device = MediaUtils.findUsbDevice(context, this.usbDevice);

		if (device != null) {
			File cacheDir = context.getCacheDir();
			if (cacheDir != null) {
				// Both names combine the handle with the sanitized item name, giving each object
				// its own thumbnail file and scratch download file.
				File thumbFile = new File(cacheDir, "deskimage_usb_thumb_" + handle + "_" + MediaUtils.sanitizeFileName(name) + ".jpg");
				File sourceFile = new File(cacheDir, "deskimage_usb_thumb_source_" + handle + "_" + MediaUtils.sanitizeFileName(name) + ".jpg");

				// A cached thumbnail over 512 bytes is reused without locking or touching the
				// device; a smaller one is fetched again.
				if (thumbFile.exists() && thumbFile.length() > 512L) {
					return thumbFile.getAbsolutePath();
				}

				MediaUtils.lock.lock();
				try {
					String path;
					try {
						try {
							PtpUsbConnection conn = new PtpUsbConnection(context, device);
							try {
								if (conn.open()) {
									// 4106 (0x100A): PTP GetThumb
									PtpResponse thumbRes = conn.sendCommand(4106, ListUtils.listOf(handle));

									// The camera's own thumbnail is preferred; a failed or empty
									// reply falls through to decoding the full JPEG.
									if (thumbRes.ok && thumbRes.data.length != 0) {
										FileUtils.writeBytes(thumbFile, thumbRes.data);
										path = thumbFile.getAbsolutePath();
									} else {
										String ext = StringUtils.substringAfterLast(name, '.', "").toUpperCase(Locale.ROOT);
										boolean isJpeg = SetUtils.setOf(new String[]{"JPG", "JPEG"}).contains(ext);
										// Full JPEG sources above 24 MiB are not downloaded for thumbnailing
										boolean tooLargeForEmergencyDecode = item.size <= 0L || item.size > 25165824L;

										// Only JPG/JPEG items with a known positive size take this
										// path. A 6 MB JPEG, for example, is downloaded whole into
										// sourceFile, which must exceed 512 bytes before
										// compressToJpeg writes thumbFile.
										if (isJpeg && !tooLargeForEmergencyDecode
												&& conn.receiveObject(handle, sourceFile, null, null).ok
												&& sourceFile.length() > 512L
												&& MediaUtils.compressToJpeg(sourceFile, thumbFile)) {
											path = thumbFile.getAbsolutePath();
										} else {
											path = null;
										}
									}
								} else {
									path = null;
								}
							} catch (Throwable e) {
								StreamUtils.closeFinally(conn, e);
								throw e;
							}
							conn.close();
						} finally {
							// The scratch download is deleted on every exit from the session,
							// success or failure, so only thumbFile is kept.
							try {
								sourceFile.delete();
							} catch (Throwable ignored) {
							}
						}
					} catch (Throwable e) {
						// Any connection failure yields no thumbnail
						path = null;
					}
					return path;
				} finally {
					MediaUtils.lock.unlock();
				}
			}
		}
		return null;
	}

	public String getPreviewPath(MediaItem item) {
		int handle = item.handle;
		Context context = this.context;
		UsbDevice device = MediaUtils.findUsbDevice(context, this.usbDevice);

		if (device != null) {
			File cacheDir = context.getCacheDir();
			if (cacheDir != null) {
				// The preview name keeps the item's sanitized name with no added suffix.
				File outputFile = new File(cacheDir, "deskimage_usb_preview_" + handle + "_" + MediaUtils.sanitizeFileName(item.name));
				// Reuse needs more than 1024 bytes, so a fetched file of 1024 bytes or less is
				// downloaded again on every call.
				if (outputFile.exists() && outputFile.length() > 1024L) {
					return outputFile.getAbsolutePath();
				}

				MediaUtils.lock.lock();
				try {
					String path;
					try {
						PtpUsbConnection conn = new PtpUsbConnection(context, device);
						try {
							// Success needs the session to open, the transfer to report ok, and a
							// non-empty output file.
							if (!conn.open() || !conn.receiveObject(handle, outputFile, null, null).ok || outputFile.length() <= 0L) {
								path = null;
							} else {
								path = outputFile.getAbsolutePath();
							}
						} catch (Throwable e) {
							StreamUtils.closeFinally(conn, e);
							throw e;
						}
						conn.close();
					} catch (Throwable e) {
						// Any connection failure yields no preview
						path = null;
					}
					// On any failure the written file is deleted, so no partial download stays in
					// the cache.
					if (path == null) {
						outputFile.delete();
					}
					return path;
				} finally {
					MediaUtils.lock.unlock();
				}
			}
		}
		return null;
	}

	/** The camera's file of item: {@link #getPreviewPath} already fetches it whole. */
	public String downloadImage(MediaItem item) {
		return getPreviewPath(item);
	}
}
