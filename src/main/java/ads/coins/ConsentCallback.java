/*
 * Callback that receives the outcome of a consent request as an error value.
 */
package ads.coins;

import forms.ConsentError;

public interface ConsentCallback {
    void onResult(ConsentError error);
}
