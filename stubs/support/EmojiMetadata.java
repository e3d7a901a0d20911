package support;

import android.graphics.Typeface;

import androidx.emoji2.text.MetadataRepo;

import java.io.IOException;
import java.nio.ByteBuffer;

// Stand-in for emoji2's metadata repository as the glue builds it: reads the metadata with
// MetadataRepo.
public final class EmojiMetadata {
    public EmojiMetadata(Typeface typeface, ByteBuffer metadata) throws IOException {
        MetadataRepo.create(typeface, metadata);
    }
}
