package util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for runtime permissions and calls back once they are all granted. AdActivity hands every
 * permission result to onRequestPermissionsResult.
 */
public final class PermissionHelper {
  /** Callbacks waiting for a result, by request code. */
  private static final Map<Integer, Callback> pending = new HashMap<>();

  private PermissionHelper() {
  }

  public interface Callback {
    void onGranted();
  }

  /**
   * Calls callback.onGranted() at once when every permission is already granted. Otherwise shows
   * reason, asks the system under a request code made from key, and calls onGranted() when the
   * answer grants them all; a refusal calls nothing.
   */
  public static void requestPermission(Activity activity, String reason, String key,
      Callback callback, String... permissions) {
    boolean granted = true;
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(activity, permission)
          != PackageManager.PERMISSION_GRANTED) {
        granted = false;
      }
    }
    if (granted) {
      callback.onGranted();
      return;
    }
    Toast.makeText(activity, reason, Toast.LENGTH_LONG).show();
    // Request codes must fit in 16 bits.
    int requestCode = key.hashCode() & 0xffff;
    pending.put(requestCode, callback);
    ActivityCompat.requestPermissions(activity, permissions, requestCode);
  }

  /** Calls the callback waiting on requestCode, if any, when grantResults grant every permission. */
  public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
    Callback callback = pending.remove(requestCode);
    if (callback == null || grantResults.length == 0) {
      return;
    }
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        return;
      }
    }
    callback.onGranted();
  }
}
