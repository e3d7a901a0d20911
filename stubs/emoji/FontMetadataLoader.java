package emoji;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import support.EmojiMetadata;

// Stand-in for emoji2's font-request metadata loader: fetchFont asks the font provider for the
// emoji font, callback is told the outcome, cleanUp drops the callback.
public class FontMetadataLoader {
    public final Object lock = new Object();

    public final Context context;

    public final FontRequest request;

    public Callback callback;

    public FontMetadataLoader(Context context, FontRequest request, Callback callback) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
    }

    public FontsContractCompat.FontInfo fetchFont() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /**
     * Only drops the callback in this stub, whereas emoji2's loader also unregisters its content
     * observer and stops its handler and executor.
     */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }

    public interface Callback {
        void onLoaded(EmojiMetadata metadata);

        void onFailed(Throwable throwable);
    }
}
