package unnamed;

/** The emoji metadata store: the root table of the metadata flat buffer, whose entries a {@link CharacterMapTable} reads. */
public final class MetadataRepo {
    public final TableSource table;

    public MetadataRepo(TableSource table) {
        this.table = table;
    }
}
