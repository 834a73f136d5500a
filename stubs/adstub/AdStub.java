// Small stand-in for the ad SDK (no ad network is built in, and none is served by the registry):
// a plain placeholder banner labelled as an ad, and an interstitial that shows nothing.
package adstub;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdStub {
  private AdStub() {
  }

  /** A grey strip reading 广告, where a real banner ad would go. */
  public static View banner(Context context) {
    TextView view = new TextView(context);
    int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
    view.setPadding(padding, padding, padding, padding);
    view.setGravity(Gravity.CENTER);
    view.setBackgroundColor(Color.LTGRAY);
    view.setTextColor(Color.DKGRAY);
    view.setText("广告");
    return view;
  }

  /** Where a real interstitial ad would be shown; the stand-in shows none. */
  public static void showInterstitial(Activity activity) {
  }
}
