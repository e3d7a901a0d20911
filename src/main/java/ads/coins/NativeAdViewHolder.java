/*
 * RecyclerView holder that keeps the native ad view binding it was built from.
 */
package ads.coins;

import com.google.android.gms.internal.ads.h00;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final h00 binding;

    public NativeAdViewHolder(h00 binding) {
        super(binding.a);
        this.binding = binding;
    }
}
