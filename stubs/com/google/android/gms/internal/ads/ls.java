package com.google.android.gms.internal.ads;

// Stand-in for an ads SDK internal message holder: q is its coroutine scope, r the block that
// consumes queued messages, t its client (or pending-counter holder).
public final class ls {
    public Object q;
    public Object r;
    // the channel the queued messages are received from
    public Object s;
    public Object t;
}
