package unnamed;

import java.util.Map;

/**
 * Static helpers merged under one name; here starting a coroutine's body and a map cast.
 * ScrollState extends it.
 */
public class JsonFields {
    /** A row's default arrangement: children side by side from the start, mirrored right to left. */
    public static final ArrangementSpec defaultPlacement = new Spacing(0f, true, null);

    /** Centres the sizes as a group in totalSize; reverse fills outPositions from the last size to the first. */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2f;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }

    /**
     * Puts the first size at the start, the last at the end and equal gaps between; reverse fills
     * from the last size to the first (a single size then goes to the end).
     */
    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        if (sizes.length == 0) {
            return;
        }
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float gap = (totalSize - consumed) / (float) Math.max(sizes.length - 1, 1);
        float current = reverse && sizes.length == 1 ? gap : 0f;
        for (int i = 0; i < sizes.length; i++) {
            int index = reverse ? sizes.length - 1 - i : i;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }

    /** The scale that fits fromSize inside forSize keeping its aspect: the smaller of the two ratios (sizes packed as two floats, width high). */
    public static float minFitScale(long fromSize, long forSize) {
        float scaleX = Float.intBitsToFloat((int) (forSize >> 32)) / Float.intBitsToFloat((int) (fromSize >> 32));
        float scaleY = Float.intBitsToFloat((int) forSize) / Float.intBitsToFloat((int) fromSize);
        return Math.min(scaleX, scaleY);
    }

    /** Copies every entry of the sparse array into the holder's values, by key. */
    public static void applySparseArray(MapHolder holder, android.util.LongSparseArray array) {
        for (int i = 0; i < array.size(); i++) {
            holder.values.put(array.keyAt(i), array.valueAt(i));
        }
    }

    /**
     * Returns the object as a mutable map; anything that is not a Map throws ClassCastException.
     */
    public static Map asMutableMap(Object obj) {
        return (Map) obj;
    }

    /**
     * A coroutine not yet started: resuming it runs block with receiver and completion, and a
     * result that is not a suspension goes on to completion. Resuming it with a failure passes
     * the failure on without running block.
     */
    public static Resumable createTask(Object receiver, Continuation completion, BinaryFunction block) {
        return new Resumable() {
            @Override
            public TaskContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                Object outcome = result;
                if (!(result instanceof Failure)) {
                    try {
                        outcome = block.invoke(receiver, completion);
                    } catch (Throwable throwable) {
                        outcome = new Failure(throwable);
                    }
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return;
                    }
                }
                completion.resumeWith(outcome);
            }
        };
    }

    /**
     * The continuation as its context's dispatcher resumes it: through dispatch when the
     * dispatcher says one is needed, else in place. Without a dispatcher it is returned as is.
     */
    public static Continuation intercept(Continuation continuation) {
        TaskContext context = continuation.getContext();
        WorkDispatcher dispatcher = (WorkDispatcher) context.createNode(BaseDispatcher.KEY);
        if (dispatcher == null) {
            return continuation;
        }
        return new Resumable() {
            @Override
            public TaskContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                if (dispatcher.isDispatchNeeded(context)) {
                    dispatcher.dispatch(context, () -> continuation.resumeWith(result));
                } else {
                    continuation.resumeWith(result);
                }
            }
        };
    }

    /** Resumes the continuation with result (a value or a Failure). */
    public static void resumeWith(Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }

    /** Throws unless function is a function of arity arguments (2, 3 or 4), as the cast that follows needs. */
    public static void checkFunctionArity(int arity, Object function) {
        boolean matches = arity == 2 ? function instanceof Function2
                : arity == 3 ? function instanceof Function3
                : arity == 4 && function instanceof QuadFunction;
        if (!matches) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to a function of arity " + arity);
        }
    }

    /** Sets a paint's alpha from 0..1 (clamped); NaN leaves it as it is. */
    public static void applyAlpha(android.graphics.Paint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        }
    }

    /** The first of the two keys that holds a non-blank string, else the fallback. */
    public static String optionalString(org.json.JSONObject json, String key, String otherKey, String fallback) {
        for (String name : new String[]{key, otherKey}) {
            String value = json.optString(name, "");
            if (!json.isNull(name) && !value.trim().isEmpty()) {
                return value;
            }
        }
        return fallback;
    }

    /** The "changelog" entries: the strings of an array, or the non-blank lines of a string; none when absent. */
    public static java.util.List parseChangelog(org.json.JSONObject json) {
        java.util.ArrayList entries = new java.util.ArrayList();
        org.json.JSONArray array = json.optJSONArray("changelog");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String entry = array.optString(i, "").trim();
                if (!entry.isEmpty()) {
                    entries.add(entry);
                }
            }
        } else if (!json.isNull("changelog")) {
            for (String line : json.optString("changelog", "").split("\n")) {
                if (!line.trim().isEmpty()) {
                    entries.add(line.trim());
                }
            }
        }
        return entries;
    }

    /** The entries group's data holds under key (data maps keys to lists of entries); none, an empty list. */
    public static java.util.List entriesFor(GroupReader reader, Integer key, int group, Object data) {
        Object entries = data instanceof java.util.Map ? ((java.util.Map) data).get(key) : null;
        return entries instanceof java.util.List ? (java.util.List) entries : java.util.Collections.emptyList();
    }

    /** The anchored list's entries from the given position on. */
    public static java.util.List collectFields(AnchorList list, Object unused, int from, Object unused2) {
        return new java.util.ArrayList(list.items.subList(Math.min(from, list.items.size()), list.items.size()));
    }
    /** A column's children stacked from the top and centred along it. */
    public static final ArrangementSpec centerArrangement = new Spacing(0f, true, new LambdaDispatcher(1));
    /** A row's children side by side, no gap. */
    public static final ArrangementSpec defaultParams = defaultPlacement;
}
