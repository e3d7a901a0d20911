package fonts;

import android.graphics.Typeface;

// Stand-in for a font-loading callback: told the typeface once it is ready.
public interface FontCallback {
    void onTypefaceReady(Typeface typeface);
}
