package metadata;

import java.nio.ByteBuffer;

// Stand-in for emoji2's metadata list reader: read gives a view of the mapped font file from its
// start, for EmojiMetadata to parse.
public final class MetadataReader {
    private MetadataReader() {
    }

    /**
     * Unparsed here; emoji2 finds the metadata table.
     */
    public static ByteBuffer read(ByteBuffer buffer) {
        ByteBuffer view = buffer.duplicate();
        view.rewind();
        return view;
    }
}
