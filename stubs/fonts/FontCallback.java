package fonts;

import android.graphics.Typeface;

// Stand-in for an AndroidX core internal: a font-loading callback (like
// ResourcesCompat.FontCallback) told the typeface once it is ready (app/core/TaskRunnable.java
// kind 5).
public interface FontCallback {
    void onTypefaceReady(Typeface typeface);
}
