/*
 * Holder is a single tagged class: the int kind picks a role, and the untyped fields primary and
 * secondary hold that role's state. Each constructor sets kind and fills the two fields, and each
 * method casts those fields to the types one constructor stored, so calling a method on a Holder
 * built for another role ends in a ClassCastException. Roles seen here include EGL window and
 * pbuffer surfaces (kind 4 for EGL10, 5 for EGL14), saved-state registry handling, a layout-tree
 * update pass, saving media into the gallery, view-to-window point mapping, span collection, slot
 * pruning and flow collection. Static helpers sort file names into video or MIME types.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import androidx.core.graphics.Insets;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * The interfaces only make sense for instances whose constructor stored matching objects, because
 * every override reads primary and secondary through casts.
 */
public final class Holder implements CancelHandle, MatrixToWindowCalculator, WindowSurfaceHandle, FlowDispatcher, SlotReusePolicy, 
SpanProcessCallback, EntryProvider, Saver {
	/**
	 * Read by the switch-based methods: swapBuffers, isValid, setViewport and release treat 4 as
	 * EGL10 and any other value as EGL14, and toString special-cases 29.
	 */
	public int kind;
	/**
	 * Its meaning depends on kind, for example an EGL core object, a saved-state registry, a
	 * Context or a scratch float array.
	 */
	public Object primary;
	public Object secondary;
	/**
	 * Only kinds 13, 14, 16, 17, 22, 27 and 28 get preallocated containers; any other kind leaves
	 * both fields null. The Serializable constructor also reaches this through this(14).
	 */
	public Holder(final int kind) {
		this.kind = kind;
		switch (kind) {
			case 13:
				this.primary = new ValueList(0);
				this.secondary = new ValueList(0);
				return;
			case 14:
				this.primary = ComposeNodeUpdater.createState(Boolean.FALSE);
				return;
			case 16:
				this.primary = new HashMap();
				this.secondary = new HashMap();
				return;
			case 17:
				this.primary = new NodeList(new LayoutNode[16]);
				return;
			case 22:
				this.primary = new LinkedHashMap<>();
				this.secondary = new LinkedHashMap<>();
				return;
			case 27:
				this.primary = new IntList(9);
				this.secondary = new ObjectList(16);
				return;
			case 28:
				this.primary = new NodeList(new Reference[16]);
				this.secondary = new ReferenceQueue<>();
				return;
			default:
				return;
		}
	}
	/**
	 * A node with pendingCallbacks of zero or less returns at once, which skips its whole subtree.
	 * Otherwise, if the node is idle, has no pending layout or measure, is not deactivated and is
	 * placed, every modifier node carrying the 256 kind bit that is an UpdateListener gets
	 * onUpdate with its coordinator. Then needsDispatch is cleared and each child is visited
	 * recursively.
	 */
	public static void updateNodeTree(final LayoutNode layoutNode) {
		if (layoutNode.pendingCallbacks <= 0) {
			return;
		}
		int i = 0;
		if (layoutNode.layoutDelegate.layoutState == LayoutState.Idle && !layoutNode.isLayoutPending()
				&& !layoutNode.isMeasurePending() && !layoutNode.deactivated && layoutNode.isPlaced()) {
			ModifierNode head = layoutNode.nodes.head;
			// aggregateChildKindSet on the head tells whether any node in the chain carries the
			// bit, so a chain without one is skipped entirely.
			if ((head.aggregateChildKindSet & 256) != 0) {
				for (; head != null; head = head.child) {
					if ((head.kindSet & 256) != 0) {
						ModifierNode node = head;
						NodeList stack = null;
						// Depth-first walk: node is the one being handled, and stack holds
						// delegates still to visit; stack is created lazily, only when one
						// delegate has two or more matching children.
						while (node != null) {
							if (node instanceof UpdateListener) {
								final UpdateListener updateListener = (UpdateListener) node;
								updateListener.onUpdate(ColorMath.requireCoordinator(updateListener, 256));
							} else if ((node.kindSet & 256) != 0 && node instanceof DelegatingNode) {
								ModifierNode delegate = ((DelegatingNode) node).delegate;
								int count = 0;
								for (; delegate != null; delegate = delegate.child) {
									if ((delegate.kindSet & 256) != 0) {
										// The first matching delegate simply becomes node. A
										// second match pushes that node and then the new delegate,
										// so the loop reaches both through pop. Example: delegates
										// A and C match and B does not; A becomes node, C pushes A
										// and C, and pop then yields C before A.
										if (++count == 1) {
											node = delegate;
										} else {
											if (stack == null) {
												stack = new NodeList(new ModifierNode[16]);
											}
											if (node != null) {
												stack.add(node);
												node = null;
											}
											stack.add(delegate);
										}
									}
								}
								// a single matching delegate is visited directly
								if (count == 1) {
									continue;
								}
							}
							// The loop ends once pop yields null, meaning no pending delegates are
							// left.
							node = ColorMath.pop(stack);
						}
					}
					// Stops walking down the chain when no later node carries the bit.
					if ((head.aggregateChildKindSet & 256) == 0) {
						break;
					}
				}
			}
		}
		// Cleared even when the listener pass above was skipped.
		layoutNode.needsDispatch = false;
		final List children = layoutNode.children();
		// The children are copied into an array before recursing, and the loop uses that copy.
		final Object[] items = children.toArray();
		final int size = children.size();
		for (; i < size; i++) {
			updateNodeTree((LayoutNode) items[i]);
		}
	}
	/**
	 * Takes the text after the last dot, upper-cases it and looks it up in the set. Example:
	 * "clip.mp4" gives "MP4", so true; a name with no dot yields the empty default and so false.
	 */
	public static boolean isVideoFile(String s) {
		Set set = SetFactory.setOf(new String[]{"MOV", "MP4", "M4V", "AVI", "MPEG", "MPG", "MTS", "M2TS", "3GP", "3G2", "WMV",
				"MOD", "TOD", "MXF", "LRV", "HEVC", "H265", "H264", "AVC"});
		// Locale.ROOT keeps upper-casing the same on every device locale, so for example Turkish
		// dotted and dotless i rules do not change the extension.
		String upperCase = StringUtils.substringAfterLast(s, '.', "").toUpperCase(Locale.ROOT);
		return set.contains(upperCase);
	}
	/**
	 * Suffixes are tested in a fixed order and the first match decides, for example "photo.jpeg"
	 * gives "image/jpeg". Extensions that isVideoFile accepts but that have no branch here, such
	 * as WMV or HEVC, fall through to "application/octet-stream".
	 */
	public static String getMimeType(String s) {
		String simeType;
		if (StringMatcher.endsWith(s, ".ARW", true)) {
			simeType = "image/x-sony-arw";
		} else {
			if (StringMatcher.endsWith(s, ".CR2", true)) {
				simeType = "image/x-canon-cr2";
			} else {
				if (StringMatcher.endsWith(s, ".CR3", true)) {
					simeType = "image/x-canon-cr3";
				} else {
					if (StringMatcher.endsWith(s, ".NEF", true)) {
						simeType = "image/x-nikon-nef";
					} else {
						if (StringMatcher.endsWith(s, ".NRW", true)) {
							simeType = "image/x-nikon-nrw";
						} else {
							if (StringMatcher.endsWith(s, ".RAW", true)) {
								simeType = "image/x-raw";
							} else {
								if (StringMatcher.endsWith(s, ".DNG", true)) {
									simeType = "image/x-adobe-dng";
								} else {
									// Both ".JPG" and ".JPEG" resolve to "image/jpeg" through the
									// else branches of these negated tests.
									if (!StringMatcher.endsWith(s, ".JPG", true)) {
										if (!StringMatcher.endsWith(s, ".JPEG", true)) {
											if (StringMatcher.endsWith(s, ".MOV", true)) {
												simeType = "video/quicktime";
											} else {
												if (!StringMatcher.endsWith(s, ".MP4", true)) {
													if (!StringMatcher.endsWith(s, ".M4V", true)) {
														if (StringMatcher.endsWith(s, ".AVI", true)) {
															simeType = "video/avi";
														} else {
															if (StringMatcher.endsWith(s, ".MPEG", true)) {
																simeType = "video/mpeg";
															} else {
																if (StringMatcher.endsWith(s, ".MPG", true)) {
																	simeType = "video/mpeg";
																} else {
																	if (StringMatcher.endsWith(s, ".MTS", true)) {
																		simeType = "video/mp2t";
																	} else {
																		if (StringMatcher.endsWith(s, ".M2TS", true)) {
																			simeType = "video/mp2t";
																		} else {
																			if (StringMatcher.endsWith(s, ".MXF", true)) {
																				simeType = "application/mxf";
																			} else {
																				// ".LRV" is reported as "video/mp4", and ".3GP" and
																				// ".3G2" both as "video/3gpp".
																				if (!StringMatcher.endsWith(s, ".LRV", true)) {
																					if (!StringMatcher.endsWith(s, ".3GP", true)) {
																						if (!StringMatcher.endsWith(s, ".3G2", true)) {
																							simeType = "application/octet-stream";
																						} else {
																							simeType = "video/3gpp";
																						}
																					} else {
																						simeType = "video/3gpp";
																					}
																				} else {
																					simeType = "video/mp4";
																				}
																			}
																		}
																	}
																}
															}
														}
													} else {
														simeType = "video/mp4";
													}
												} else {
													simeType = "video/mp4";
												}
											}
										} else {
											simeType = "image/jpeg";
										}
									} else {
										simeType = "image/jpeg";
									}
								}
							}
						}
					}
				}
			}
		}
		return simeType;
	}
	@Override
	public Object collect(final FlowReceiver receiver, final SuspendContinuation continuation) {
		final BooleanRef flag = new BooleanRef();
		Object collect = ((ScopedEmitter)primary).collect(new CollectorAdapter(flag, receiver, (CollectCallback)secondary, 1), continuation);
		if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return collect;
		}
		return Unit.INSTANCE;
	}
	@Override
	public void mapToWindow(final View view, final float[] pointsArray) {
		ClampUtils.resetToIdentity(pointsArray);
		mapPointsInView(view, pointsArray);
	}
	@Override
	public void cancel() {
		// compareAndSet(0, 1) succeeds only while the flag is still 0, so the wrapped task is
		// cancelled only on the first call.
		if (((AtomicFlag)secondary).compareAndSet(0, 1)) {
			((TaskWrapper)primary).run();
		}
	}
	@Override
	public void pruneEntries(final SlotIdSet slotIds) {
		final ObjectIntMap counts = (ObjectIntMap)secondary;
		counts.clear();
		final HashTable table = (HashTable)slotIds.set;
		final Object[] elements = table.elements;
		final long[] links = table.links;
		int next;
		for (int i = table.head; i != Integer.MAX_VALUE; i = next) {
			// The next index sits in bits 31 to 61 of the link word, and Integer.MAX_VALUE ends
			// the chain. It is read before the current slot may be removed, so the walk keeps its
			// place.
			next = (int)(links[i] >> 31 & 0x7fffffffL);
			final Object slotId = elements[i];
			final Object key = ((KeySelector)primary).keyOf(slotId);
			final int index = counts.indexOf(key);
			int count;
			if (index >= 0) {
				count = counts.values[index];
			} else {
				count = 0;
			}
			// at most seven slots are kept per key
			if (count == 7) {
				slotIds.remove(slotId);
			} else {
				count++;
				counts.put(count, key);
			}
		}
	}
	@Override
	public List getEntries(final Integer o) {
		final List e = ((EntryProvider)primary).getEntries(null);
		final GroupReader reader = (GroupReader)secondary;
		final int group = reader.currentGroup;
		if (group < 0) {
			return e;
		}
		return CollectionHelpers.plus(JsonFields.entriesFor(reader, o, group, reader.groupData(reader.groups, group)), e);
	}
	@Override
	public Object resolve(final Object o) {
		return ((OneArgFunction)secondary).invoke(o);
	}
	@Override
	public void swapBuffers() {
		switch (kind) {
			case 4: {
				final Egl10Core core = (Egl10Core)primary;
				final EGLSurface surface = (EGLSurface)secondary;
				if (!core.egl.eglSwapBuffers(core.display, surface)) {
					core.egl.eglGetError();
				}
				return;
			}
			default: {
				final Egl14Core core = (Egl14Core)primary;
				final android.opengl.EGLSurface surface = (android.opengl.EGLSurface)secondary;
				if (!EGL14.eglSwapBuffers(core.display, surface)) {
					EGL14.eglGetError();
				}
				return;
			}
		}
	}
	@Override
	public Object getResult() {
		return (TrackedSpannable)primary;
	}
	@Override
	public boolean applySpan(final CharSequence charSequence, final int n, final int n2, final CharacterMapTable glyph) {
		final int c = glyph.cachedView;
		if ((c & 0x4) > 0) {
			return true;
		}
		if ((TrackedSpannable)primary == null) {
			if (charSequence instanceof Spannable) {
				primary = new TrackedSpannable((Spannable)charSequence);
			} else {
				primary = new TrackedSpannable(new SpannableString(charSequence));
			}
		}
		secondary.getClass();
		final GlyphSpan span = new GlyphSpan(glyph);
		((TrackedSpannable)primary).setSpan(span, n, n2, 33);
		return true;
	}
	@Override
	public boolean areEqual(final Object o, final Object o2) {
		final KeySelector selector = (KeySelector)primary;
		return DrawHelpers.objectsEqual(selector.keyOf(o), selector.keyOf(o2));
	}
	@Override
	public boolean isValid() {
		switch (kind) {
			case 4: {
				final Egl10Core core = (Egl10Core)primary;
				final EGLSurface surface = (EGLSurface)secondary;
				return surface != null && surface != EGL10.EGL_NO_SURFACE && Egl10Core.surfaceWidth(core, surface) > 0
						&& Egl10Core.surfaceHeight(core, (EGLSurface)secondary) > 0;
			}
			default: {
				final Egl14Core core = (Egl14Core)primary;
				final android.opengl.EGLSurface surface = (android.opengl.EGLSurface)secondary;
				return surface != null && surface != EGL14.EGL_NO_SURFACE && Egl14Core.surfaceWidth(core, surface) > 0
						&& Egl14Core.surfaceHeight(core, (android.opengl.EGLSurface)secondary) > 0;
			}
		}
	}
	@Override
	public void setViewport() {
		switch (kind) {
			case 4: {
				final Egl10Core core = (Egl10Core)primary;
				core.makeCurrent((EGLSurface)secondary);
				if (core.glVersion >= 2) {
					GLES20.glViewport(0, 0, Egl10Core.surfaceWidth(core, (EGLSurface)secondary), Egl10Core.surfaceHeight(core, (EGLSurface)secondary));
					return;
				}
				GLES10.glViewport(0, 0, Egl10Core.surfaceWidth(core, (EGLSurface)secondary), Egl10Core.surfaceHeight(core, (EGLSurface)secondary));
				return;
			}
			default: {
				final Egl14Core core = (Egl14Core)primary;
				core.makeCurrent((android.opengl.EGLSurface)secondary);
				if (core.glVersion >= 2) {
					GLES20.glViewport(0, 0, Egl14Core.surfaceWidth(core, (android.opengl.EGLSurface)secondary), Egl14Core.surfaceHeight(core, (android.opengl.EGLSurface)secondary));
					return;
				}
				GLES10.glViewport(0, 0, Egl14Core.surfaceWidth(core, (android.opengl.EGLSurface)secondary), Egl14Core.surfaceHeight(core, (android.opengl.EGLSurface)secondary));
				return;
			}
		}
	}
	@Override
	public Object resolveValue(final SaveScope scope, final Object o) {
		return ((TwoArgFunction)primary).invoke(scope, o);
	}
	/**
	 * Allowed only once performRestore has run. The key is removed whether or not it was present,
	 * so a second call for the same key returns null. When the last key is consumed, restoredState
	 * becomes null and saveState has nothing left to merge.
	 */
	public Bundle consumeRestoredStateForKey(final String s) {
		final SavedStateRegistryCore registry = (SavedStateRegistryCore)primary;
		if (!registry.restored) {
			ColorTransferHelper.throwIllegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
			return null;
		}
		final Bundle f = registry.restoredState;
		if (f == null) {
			return null;
		}
		Bundle t;
		if (f.containsKey(s)) {
			t = SavedStateReader.requireBundle(f, s);
		} else {
			t = null;
		}
		f.remove(s);
		if (f.isEmpty()) {
			registry.restoredState = null;
		}
		return t;
	}
	/**
	 * Reads the observable created by the kind-10 constructor, so readers observing it see policy
	 * changes.
	 */
	public LayoutMeasurePolicy getState() {
		return (LayoutMeasurePolicy)((ObservableValue)secondary).getValue();
	}
	/**
	 * Scans the providers under the registry lock and returns the first non-null provider
	 * registered under the SavedStateHandlesProvider key, or null if there is none.
	 */
	public StateProvider findSavedStateProvider() {
		final SavedStateRegistryCore registry = (SavedStateRegistryCore)primary;
		synchronized (registry.lock) {
			final Iterator iterator = registry.providers.entrySet().iterator();
			while (iterator.hasNext()) {
				final Map.Entry entry = (Map.Entry)iterator.next();
				final String s = (String)entry.getKey();
				final StateProvider provider = (StateProvider)entry.getValue();
				if (DrawHelpers.objectsEqual(s, "androidx.lifecycle.internal.SavedStateHandlesProvider") && provider != null) {
					return provider;
				}
			}
			return null;
		}
	}
	/**
	 * Below API 29 the result is always null; otherwise the id is built from the session in
	 * primary, the view's own autofill id and the virtual id n.
	 */
	public AutofillId createAutofillId(final long n) {
		if (Build.VERSION.SDK_INT >= 29) {
			return CaptureHelper.newAutofillId((ContentCaptureSession)primary, ((View)secondary).getAutofillId(), n);
		}
		return null;
	}
	@Override
	public void release() {
		switch (kind) {
			case 4: {
				final Egl10Core core = (Egl10Core)primary;
				core.prepareRelease();
				final EGLSurface surface = (EGLSurface)secondary;
				final EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
				if (surface != noSurface) {
					core.egl.eglMakeCurrent(core.display, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
					core.egl.eglDestroySurface(core.display, surface);
				}
				secondary = noSurface;
				return;
			}
			default: {
				final Egl14Core core = (Egl14Core)primary;
				core.prepareRelease();
				final android.opengl.EGLSurface surface = (android.opengl.EGLSurface)secondary;
				final android.opengl.EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
				if (surface != noSurface) {
					EGL14.eglMakeCurrent(core.display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
					EGL14.eglDestroySurface(core.display, surface);
				}
				secondary = EGL14.EGL_NO_SURFACE;
				return;
			}
		}
	}
	/**
	 * Result code 0 means success and posts the typeface to the callback; any other code posts a
	 * failure task carrying that code. Both are run through the executor in secondary.
	 */
	public void notifyFontLoaded(final TypefaceResult result) {
		final CallbackExecutor executor = (CallbackExecutor)secondary;
		final FontCallback callback = (FontCallback)primary;
		final int resultCode = result.resultCode;
		if (resultCode == 0) {
			final Typeface typeface = result.typeface;
			executor.execute(new TaskRunnable(0, callback, typeface));
			return;
		}
		executor.execute(new FailureTask(callback, resultCode));
	}
	/**
	 * Must run before the owner reaches STARTED and only once; a second call throws. A null bundle
	 * or a missing key still marks the registry as restored, with restoredState set to null.
	 */
	public void performRestore(final Bundle f) {
		final SavedStateRegistryCore registry = (SavedStateRegistryCore)primary;
		final LifecycleOwner owner = registry.owner;
		if (!registry.attached) {
			registry.attach();
		}
		if (owner.lifecycle().currentState.compareTo(LifecyclePhase.STARTED) >= 0) {
			throw new IllegalStateException("performRestore cannot be called when owner is " + owner.lifecycle().currentState);
		}
		if (!registry.restored) {
			Bundle t = null;
			if (f != null && f.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
				t = SavedStateReader.requireBundle(f, "androidx.lifecycle.BundlableSavedStateRegistry.key");
			}
			registry.restoredState = t;
			registry.restored = true;
			return;
		}
		ColorTransferHelper.throwIllegalState("SavedStateRegistry was already restored.");
	}
	@Override
	public String toString() {
		switch (kind) {
			case 29:
				return "Bounds{lower=" + (Insets)primary + " upper=" + (Insets)secondary + "}";
			default:
				return super.toString();
		}
	}
	/**
	 * Unconsumed restored state is copied in first, so a provider registered under the same key
	 * replaces it. Nothing is written when both sources are empty.
	 */
	public void saveState(final Bundle bundle) {
		final SavedStateRegistryCore registry = (SavedStateRegistryCore)primary;
		// An empty pair array gives an empty bundle to collect into.
		final Bundle bundle2 = DrawModifierNode.bundleOf(Arrays.copyOf(new Pair[0], 0));
		final Bundle f = registry.restoredState;
		if (f != null) {
			bundle2.putAll(f);
		}
		synchronized (registry.lock) {
			for (final Map.Entry entry : (Set<Map.Entry>)registry.providers.entrySet()) {
				final String key = (String)entry.getKey();
				final Bundle state = ((StateProvider)entry.getValue()).saveState();
				bundle2.putBundle(key, state);
			}
		}
		if (!bundle2.isEmpty()) {
			bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
		}
	}
	/**
	 * provider.getClass() throws on null before the lock is taken; a duplicate key throws
	 * IllegalArgumentException and leaves the earlier registration in place.
	 */
	public void registerSavedStateProvider(final String s, final StateProvider provider) {
		provider.getClass();
		final SavedStateRegistryCore registry = (SavedStateRegistryCore)primary;
		synchronized (registry.lock) {
			if (registry.providers.containsKey(s)) {
				throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
			}
			registry.providers.put(s, provider);
		}
	}
	/**
	 * Acts only when work is pending; the field is cleared before refresh(true), so a nested call
	 * during refresh does nothing.
	 */
	public void clearPending() {
		if ((PendingWork)secondary != null) {
			secondary = null;
			((RefreshTarget)primary).refresh(true);
		}
	}
	/**
	 * Throws once saving state is no longer allowed. The restarter provider is created lazily and
	 * kept in secondary; the reflective lookup makes sure RecreatedComponent has a no-argument
	 * constructor before its name is recorded for recreation.
	 */
	public void registerRestorer() {
		if (((SavedStateRegistryCore)primary).allowingSavingState) {
			final RestarterSavedStateProvider c = (RestarterSavedStateProvider)secondary;
			secondary = ((c == null) ? new RestarterSavedStateProvider(this) : c);
			try {
				RecreatedComponent.class.getDeclaredConstructor();
			}
			catch (final NoSuchMethodException cause) {
				throw new IllegalArgumentException("Class " + RecreatedComponent.class.getSimpleName()
						+ " must have default constructor in order to be automatically recreated", cause);
			}
			final RestarterSavedStateProvider c2 = (RestarterSavedStateProvider)secondary;
			if (c2 != null) {
				c2.classesToRestore.add(RecreatedComponent.class.getName());
			}
			return;
		}
		ColorTransferHelper.throwIllegalState("Can not perform this action after onSaveInstanceState");
	}
	/**
	 * GPS data is written into the file first. A non-null result from tryInsert is returned at
	 * once. On API 29 and above the file goes through MediaStore and the item's URI string is
	 * returned, or null if insert or openOutputStream gives null. Older versions copy into a
	 * "DeskImage" folder under a public directory and return its absolute path.
	 */
	public String saveToGallery(final File file, final MediaItem item) throws IOException {
		final Context context = (Context)this.primary;
		final String name = item.name;
		final boolean isJpeg = StringMatcher.endsWith(name, ".JPG", true) || StringMatcher.endsWith(name, ".JPEG", true);
		final boolean isVideo = item.isVideo() || isVideoFile(name);
		GpsExifWriter.writeGpsToExif(context, file, item);
		final String existing = MediaStoreHelper.tryInsert(context, file, name, getMimeType(name));
		if (existing != null) {
			return existing;
		}
		if (Build.VERSION.SDK_INT >= 29) {
			// A JPEG name wins over the video check, and anything neither JPEG nor video goes to
			// Downloads.
			final Uri collection = isJpeg ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
					: isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
			final String relativePath = MediaStoreHelper.relativePathFor(isJpeg, isVideo);
			final ContentValues values = new ContentValues();
			values.put("_display_name", name);
			values.put("mime_type", getMimeType(name));
			values.put("relative_path", relativePath);
			values.put("_size", Long.valueOf(file.length()));
			// is_pending 1 keeps the new item hidden from other apps while its bytes are still
			// being written.
			values.put("is_pending", Integer.valueOf(1));
			final Uri itemUri = context.getContentResolver().insert(collection, values);
			if (itemUri != null) {
				final OutputStream output = context.getContentResolver().openOutputStream(itemUri);
				if (output != null) {
					try {
						final FileInputStream input = new FileInputStream(file);
						try {
							// Copies with a 4194304-byte (4 MiB) buffer.
							StreamUtils.copyTo(input, output, 4194304);
						}
						catch (final Throwable e) {
							// On failure the input is closed through closeFinally and the original
							// throwable is rethrown; the outer catch does the same for output.
							StreamUtils.closeFinally(input, e);
							throw e;
						}
						input.close();
					}
					catch (final Throwable e) {
						StreamUtils.closeFinally(output, e);
						throw e;
					}
					output.close();
					final ContentResolver resolver = context.getContentResolver();
					final ContentValues pending = new ContentValues();
					pending.put("is_pending", Integer.valueOf(0));
					// Setting is_pending back to 0 publishes the finished item.
					resolver.update(itemUri, pending, null, null);
					return itemUri.toString();
				}
			}
			return null;
		}
		String directory;
		if (isJpeg) {
			directory = Environment.DIRECTORY_PICTURES;
		} else if (isVideo) {
			directory = Environment.DIRECTORY_MOVIES;
		} else {
			directory = Environment.DIRECTORY_DOWNLOADS;
		}
		// mkdirs is called before the copy; its result is not checked.
		File folder = new File(Environment.getExternalStoragePublicDirectory(directory), "DeskImage");
		folder.mkdirs();
		File file2 = new File(folder, name);
		FileUtils.copyFile(file, file2);
		return file2.getAbsolutePath();
	}
	/**
	 * The method recurses to the top-level view first, so ancestor transforms are multiplied in
	 * before this view's own. For each view it applies the negated scroll, then its left and top
	 * offset (for the top-level view, its location in the window), then its matrix when that
	 * matrix is not identity. primary and secondary serve as scratch buffers, so calls on one
	 * Holder must not overlap.
	 */
	public void mapPointsInView(final View parent, final float[] array) {
		final float[] primary = (float[])this.primary;
		final ViewParent parent2 = parent.getParent();
		float n2;
		if (parent2 instanceof View) {
			this.mapPointsInView((View)parent2, array);
			final float n = -(float)parent.getScrollX();
			n2 = -(float)parent.getScrollY();
			ClampUtils.resetToIdentity(primary);
			ClampUtils.translate(primary, n, n2);
			IndexChecks.multiply(array, primary);
			final float n3 = parent.getLeft();
			n2 = parent.getTop();
			ClampUtils.resetToIdentity(primary);
			ClampUtils.translate(primary, n3, n2);
			IndexChecks.multiply(array, primary);
		}
		else {
			final int[] secondary = (int[])this.secondary;
			parent.getLocationInWindow(secondary);
			final float n4 = -(float)parent.getScrollX();
			n2 = -(float)parent.getScrollY();
			ClampUtils.resetToIdentity(primary);
			ClampUtils.translate(primary, n4, n2);
			IndexChecks.multiply(array, primary);
			final float n5 = secondary[0];
			n2 = secondary[1];
			ClampUtils.resetToIdentity(primary);
			ClampUtils.translate(primary, n5, n2);
			IndexChecks.multiply(array, primary);
		}
		final Matrix matrix = parent.getMatrix();
		if (!matrix.isIdentity()) {
			StreamUtils.setFromMatrix(primary, matrix);
			IndexChecks.multiply(array, primary);
		}
	}
	/**
	 * Used for kinds that need both fields supplied as is, for example kind 23 or the helpers that
	 * collect and resolve.
	 */
	public Holder(final int kind, final Object primary, final Object secondary) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}
	/**
	 * Kind 9 stores the context and a network with transport 1: the active network if it has one,
	 * otherwise the first such network found among all networks, or null if none exists or no
	 * ConnectivityManager is available. The wifi service must exist, because getClass() throws on
	 * null.
	 */
	public Holder(final Context context) {
		this.kind = 9;
		context.getClass();
		this.primary = context;
		final Context applicationContext = context.getApplicationContext();
		applicationContext.getClass();
		final Context applicationContext2 = applicationContext.getApplicationContext();
		final Object systemService = applicationContext2.getSystemService("wifi");
		systemService.getClass();
		final WifiManager wifiManager = (WifiManager)systemService;
		final Object systemService2 = applicationContext2.getSystemService("connectivity");
		Object o;
		if (systemService2 instanceof ConnectivityManager) {
			o = systemService2;
		}
		else {
			o = null;
		}
		final ConnectivityManager connectivityManager = (ConnectivityManager)o;
		Network network = null;
		if (connectivityManager != null) {
			final Network activeNetwork = connectivityManager.getActiveNetwork();
			if (activeNetwork == null || (o = connectivityManager.getNetworkCapabilities(activeNetwork)) == null || !((NetworkCapabilities)o).hasTransport(1)) {
				final Network[] allNetworks = connectivityManager.getAllNetworks();
				allNetworks.getClass();
				final int length = allNetworks.length;
				for (int i = 0; i < length; ++i) {
					final Network network2 = allNetworks[i];
					o = connectivityManager.getNetworkCapabilities(network2);
					if (o != null && ((NetworkCapabilities)o).hasTransport(1)) {
						network = network2;
						break;
					}
				}
			}
			else {
				network = activeNetwork;
			}
		}
		this.secondary = network;
	}
	/**
	 * Kind 24 pairs the registry with a kind-23 Holder that shares the same registry object.
	 */
	public Holder(final SavedStateRegistryCore registry) {
		this.kind = 24;
		this.primary = registry;
		this.secondary = new Holder(23, registry);
	}
	/**
	 * Leaves secondary null, as used by kind-specific callers that need only one object.
	 */
	public Holder(final int kind, final Object primary) {
		this.kind = kind;
		this.primary = primary;
	}
	/**
	 * Kind 10 wraps the measure policy in observable state so that getState reads it.
	 */
	public Holder(final LayoutNode primary, final LayoutMeasurePolicy measurePolicy) {
		this.kind = 10;
		this.primary = primary;
		this.secondary = ComposeNodeUpdater.createState(measurePolicy);
	}
	/**
	 * Kind 20 keeps the scope and content; options is not stored.
	 */
	public Holder(final TaskScope primary, final ContentLambda secondary, final TaskOptions options) {
		this.kind = 20;
		this.primary = primary;
		this.secondary = secondary;
	}
	/**
	 * Kind 18: the flag starts at 0 so that the first cancel wins.
	 */
	public Holder(final TaskWrapper primary) {
		this.kind = 18;
		this.primary = primary;
		this.secondary = new AtomicFlag(0);
	}
	/**
	 * Kind 5 accepts only Surface, SurfaceHolder, SurfaceTexture or SurfaceView. A failed
	 * creation, or a failed makeCurrent, is rethrown as IllegalArgumentException, and secondary
	 * keeps NO_SURFACE until success.
	 */
	public Holder(final Egl14Core primary, final Object o) {
		this.kind = 5;
		this.secondary = EGL14.EGL_NO_SURFACE;
		this.primary = primary;
		if (!(o instanceof Surface) && !(o instanceof SurfaceHolder) && !(o instanceof SurfaceTexture)
				&& !(o instanceof SurfaceView)) {
			ColorTransferHelper.throwIllegalArgumentMessage("unsupported surface");
			throw null;
		}
		final int[] array = { 12344 };
		android.opengl.EGLSurface surface;
		try {
			surface = EGL14.eglCreateWindowSurface(primary.display, (EGLConfig)primary.eglConfig.handle, o, array, 0);
			if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
				final int eglGetError = EGL14.eglGetError();
				if (eglGetError == 12299) {
					Log.e("ez", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
				}
				throw new RuntimeException("createWindowSurface failed error=" + eglGetError);
			}
			primary.makeCurrent(surface);
		}
		catch (final Exception ex) {
			Log.e("ez", "eglCreateWindowSurface", ex);
			throw new IllegalArgumentException(ex);
		}
		this.secondary = surface;
	}
	/**
	 * Non-positive sizes fall back to a 1 by 1 pbuffer; for example (0, 480) yields 1 by 1.
	 */
	public Holder(final Egl14Core primary, final int n, final int n2) {
		this.kind = 5;
		this.secondary = EGL14.EGL_NO_SURFACE;
		this.primary = primary;
		if (n > 0 && n2 > 0) {
			this.secondary = Egl14Core.createPbufferSurface(primary, n, n2);
			return;
		}
		this.secondary = Egl14Core.createPbufferSurface(primary, 1, 1);
	}
	/**
	 * Kind 11: the selector in primary drives areEqual and pruneEntries, and secondary holds the
	 * per-key counts that pruneEntries refills.
	 */
	public Holder(final KeySelector primary) {
		this.kind = 11;
		this.primary = primary;
		final ObjectIntMap emptyMap = ObjectIntMaps.EMPTY;
		this.secondary = new ObjectIntMap();
	}
	/**
	 * Kind 14 keeps the Boolean state from this(14) in primary and the content state in secondary.
	 */
	public Holder(final Serializable content) {
		this(14);
		this.secondary = ComposeNodeUpdater.createState(content);
		ComposeNodeUpdater.createState(content);
	}
	/**
	 * EGL10 counterpart of the kind-5 window constructor, with the same surface types and error
	 * handling, logging under "cz".
	 */
	public Holder(final Egl10Core primary, final Object o) {
		this.kind = 4;
		this.secondary = EGL10.EGL_NO_SURFACE;
		final EGLSurface noSurface = (EGLSurface)this.secondary;
		this.primary = primary;
		if (!(o instanceof Surface) && !(o instanceof SurfaceHolder) && !(o instanceof SurfaceTexture)
				&& !(o instanceof SurfaceView)) {
			ColorTransferHelper.throwIllegalArgumentMessage("unsupported surface");
			throw null;
		}
		final int[] array = { 12344 };
		EGLSurface surface;
		try {
			surface = primary.egl.eglCreateWindowSurface(primary.display, (javax.microedition.khronos.egl.EGLConfig)primary.eglConfig.handle, o, array);
			if (surface == null || surface == noSurface) {
				final int eglGetError = primary.egl.eglGetError();
				if (eglGetError == 12299) {
					Log.e("cz", "createWindowSurface returned EGL_BAD_NATIVE_WINDOW.");
				}
				throw new RuntimeException("createWindowSurface failed error=" + eglGetError);
			}
			primary.makeCurrent(surface);
		}
		catch (final Exception ex) {
			Log.e("cz", "eglCreateWindowSurface", ex);
			throw new IllegalArgumentException(ex);
		}
		this.secondary = surface;
	}
	/**
	 * Non-positive sizes fall back to 1 by 1, as in the EGL14 pbuffer constructor.
	 */
	public Holder(final Egl10Core primary, final int n, final int n2) {
		this.kind = 4;
		this.secondary = EGL10.EGL_NO_SURFACE;
		this.primary = primary;
		if (n > 0 && n2 > 0) {
			this.secondary = Egl10Core.createPbufferSurface(primary, n, n2);
			return;
		}
		this.secondary = Egl10Core.createPbufferSurface(primary, 1, 1);
	}
	/**
	 * Kind 29 converts the platform bounds to compat Insets, which toString prints.
	 */
	public Holder(final WindowInsetsAnimation.Bounds bounds) {
		this.kind = 29;
		this.primary = Insets.toCompatInsets(bounds.getLowerBound());
		this.secondary = Insets.toCompatInsets(bounds.getUpperBound());
	}
	/**
	 * Kind 6 attaches a text watcher and installs one shared editable factory. The factory is
	 * created with double-checked locking, and the ChangeWatcher class is looked up without
	 * initialising it; if the lookup fails the factory is installed anyway.
	 */
	public Holder(final EmojiAwareEditText primary) {
		this.kind = 6;
		this.primary = primary;
		final EmojiInputWatcher watcher = new EmojiInputWatcher(primary);
		this.secondary = watcher;
		primary.addTextChangedListener(watcher);
		if (WatchingEditableFactory.instance == null) {
			final Object lock = WatchingEditableFactory.lock;
			synchronized (lock) {
				if (WatchingEditableFactory.instance == null) {
					final WatchingEditableFactory factory = new WatchingEditableFactory();
					try {
						WatchingEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatchingEditableFactory.class.getClassLoader());
					}
					catch (Throwable t) {
						// the factory is still installed when the watcher class cannot be loaded
					}
					WatchingEditableFactory.instance = factory;
				}
			}
		}
		primary.setEditableFactory(WatchingEditableFactory.instance);
	}
	/**
	 * Kind 1: primary is the scratch matrix array and secondary the int[2] location buffer used by
	 * mapToWindow and mapPointsInView.
	 */
	public Holder(final float[] primary) {
		this.kind = 1;
		this.primary = primary;
		this.secondary = new int[2];
	}
}
