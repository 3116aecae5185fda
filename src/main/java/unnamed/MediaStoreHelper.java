package unnamed;

/** Static helpers merged under one name; here the colour modulation of text brushes. */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    /** The colour with its alpha multiplied by alpha; a NaN alpha or one of 1 or more leaves it as it is. */
    public static long withAlpha(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1.0f) {
            return color;
        }
        return Color2.copyWithAlpha(Color2.alpha(color) * alpha, color);
    }

    /** {@link #withAlpha} under the name text styles call it by. */
    public static long applyAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** {@link RecomposeScopeImplKt#updateChangedFlags} under the name restart lambdas call it by. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under another name restart lambdas call it by. */
    public static int updateChanged(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under another name restart lambdas call it by. */
    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /**
     * Copies the file into the folder picked in Settings (the stored tree URI) as a new document and
     * returns its URI; null when no folder is stored or the copy fails, so the caller saves to the
     * media store instead.
     */
    public static String trySaveToCustomLocation(android.content.Context context, java.io.File file, String name, String mimeType) {
        String tree = context.getApplicationContext().getSharedPreferences("deskimage_settings", 0).getString("media_save_location_tree_uri", null);
        if (tree == null) {
            return null;
        }
        try {
            android.net.Uri treeUri = android.net.Uri.parse(tree);
            android.net.Uri folder = android.provider.DocumentsContract.buildDocumentUriUsingTree(treeUri, android.provider.DocumentsContract.getTreeDocumentId(treeUri));
            android.net.Uri document = android.provider.DocumentsContract.createDocument(context.getContentResolver(), folder, mimeType, name);
            if (document == null) {
                return null;
            }
            try (java.io.InputStream input = new java.io.FileInputStream(file); java.io.OutputStream output = context.getContentResolver().openOutputStream(document)) {
                StreamUtils.copyTo(input, output, 8192);
            }
            return document.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The media store folder of an export: DeskImage under Pictures, Movies or Download. */
    public static String relativePathFor(boolean isImage, boolean isVideo) {
        return (isImage ? android.os.Environment.DIRECTORY_PICTURES : isVideo ? android.os.Environment.DIRECTORY_MOVIES : android.os.Environment.DIRECTORY_DOWNLOADS) + "/DeskImage";
    }

    /**
     * The save location stored in Settings: the picked folder (its name, and its path in its
     * storage) when a tree URI is stored, else the gallery's DeskImage folder.
     */
    public static SaveLocation currentSaveLocation(android.content.Context context) {
        String tree = context.getApplicationContext().getSharedPreferences("deskimage_settings", 0).getString("media_save_location_tree_uri", null);
        if (tree == null) {
            return new SaveLocation("系统相册", android.os.Environment.DIRECTORY_PICTURES + "/DeskImage");
        }
        String documentId = android.provider.DocumentsContract.getTreeDocumentId(android.net.Uri.parse(tree));
        String path = documentId.substring(documentId.indexOf(':') + 1);
        return new SaveLocation(path.isEmpty() ? documentId : path.substring(path.lastIndexOf('/') + 1), path);
    }

    /** {@link #updateChangedFlags} under another name restart lambdas call it by. */
    public static int cwTryAcquireExclusive(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under the name the shutter button's restart lambda calls. */
    public static int mergeFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under the name the settings content's restart lambda calls. */
    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** trySaveToCustomLocation under the name the gallery saver calls. */
    public static String tryInsert(android.content.Context context, java.io.File file, String name, String mimeType) {
        return trySaveToCustomLocation(context, file, name, mimeType);
    }

    /** {@link #updateChangedFlags} under another name restart lambdas call it by. */
    public static int adjustFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** A transform origin (fractions of the width and height) packed as a long. */
    public static long packOrigin(float pivotX, float pivotY) {
        return MediaPaths.pack(pivotX, pivotY);
    }

    /**
     * A text field in its plainest form: the platform's EditText (through AndroidView) after the
     * modifier, showing text when it is not null and differs, handing each edit to onChange and the
     * done action to onAction (either may be null), taking input only while enabled.
     */
    static void textField(rr0 modifier, String text, ChangeCallback onChange, ActionCallback onAction, boolean enabled, cq composer) {
        EffectRunner.androidView(context -> {
            android.widget.EditText edit = new android.widget.EditText((android.content.Context) context);
            edit.setSingleLine(onAction != null);
            edit.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    if (edit.getTag() != null) {
                        ((ChangeCallback) edit.getTag()).onChange(s.toString());
                    }
                }
            });
            edit.setOnEditorActionListener((view, actionId, event) -> {
                if (onAction != null) {
                    onAction.onAction(view.getText().toString());
                }
                return onAction != null;
            });
            return edit;
        }, modifier, view -> {
            android.widget.EditText edit = (android.widget.EditText) view;
            edit.setTag(null);
            edit.setEnabled(enabled);
            if (text != null && !text.equals(edit.getText().toString())) {
                edit.setText(text);
            }
            edit.setTag(onChange);
            return Unit.INSTANCE;
        }, (Composer) composer, 0);
    }

    /** A text field over state: the state's text, each edit handed to onChange ({@link #textField}); the rest of its options are passed through. */
    public static void showContent(rr0 modifier, ViewState state, ScreenNavigator navigator, ChangeCallback onChange, boolean enabled, ShapeSpec shape, CameraRegistry leading,
            OutlineSpec outline, r50 onTextLayout, AlignmentKey alignment, CameraRegistry trailing, LayoutConfig lines, cq composer, int changed, int changed1) {
        textField(modifier, state.getText(), onChange, null, enabled, composer);
    }

    /** {@link #updateChangedFlags} under the name the list and page restart lambda calls. */
    public static int toDimension(int flags) {
        return updateChangedFlags(flags);
    }
}
