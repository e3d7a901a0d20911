package util;

import android.content.Context;
import android.net.Uri;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.ByteBuffer;

// Stand-in for AndroidX core's typeface utilities: mapFile maps the file behind a content uri
// (hands on to TypefaceCompatUtil.mmap; null when it cannot be opened).
public final class Utils {
    private Utils() {
    }

    public static ByteBuffer mapFile(Context context, Uri uri) {
        return TypefaceCompatUtil.mmap(context, null, uri);
    }
}
