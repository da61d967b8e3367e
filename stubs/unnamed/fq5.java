// Stand-in for a Google Mobile Ads SDK view event listener (obfuscated, not served): only what AdRequestHolder's onEvent / onViewEvent / onReset branch uses.
package unnamed;

import android.view.View;

public interface fq5 {
    void onEvent();

    void onViewEvent(View view);

    void onReset();
}
