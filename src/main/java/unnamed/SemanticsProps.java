package unnamed;

/**
 * The semantics properties delegated to their keys, as the Kotlin property references a
 * delegated setter is given, in the order of the served Compose UI's SemanticsPropertiesKt; index 1
 * is progressBarRangeInfo ({@link SemanticsKeys#KEY}).
 */
public final class SemanticsProps {
    public static final PropertyRef[] PROPERTIES = {
            new PropertyRef(0, 1, SemanticsBuilder.class, null, "stateDescription", "getStateDescription()Ljava/lang/String;"),
            new PropertyRef(0, 1, SemanticsBuilder.class, null, "progressBarRangeInfo", "getProgressBarRangeInfo()Lunnamed/ProgressBarRangeInfo;"),
            ref("paneTitle"), ref("liveRegion"), ref("focused"), ref("isContainer"), ref("isTraversalGroup"), ref("contentType"), ref("contentDataType"),
            ref("traversalIndex"), ref("horizontalScrollAxisRange"), ref("verticalScrollAxisRange"), ref("role"), ref("testTag"), ref("textSubstitution"),
            ref("isShowingTextSubstitution"), ref("inputText"), ref("editableText"), ref("textSelectionRange"), ref("imeAction"), ref("selected"),
            ref("collectionInfo"), ref("collectionItemInfo"), ref("toggleableState"), ref("isEditable"), ref("maxTextLength"), ref("customActions"),
    };

    /** The reference of the property name, read through its getter. */
    private static PropertyRef ref(String name) {
        return new PropertyRef(0, 1, SemanticsBuilder.class, null, name, "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "()Ljava/lang/Object;");
    }

    private SemanticsProps() {
    }
}
