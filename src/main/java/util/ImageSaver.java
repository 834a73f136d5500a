package util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps to image files.
 */
public final class ImageSaver {
  private ImageSaver() {
  }

  /**
   * Writes bitmap as a new PNG file under dir, creating dir if needed, and returns the file's
   * absolute path, or null when the file cannot be written. Runs on the caller's thread.
   */
  public static String save(Context context, Bitmap bitmap, String dir) {
    File folder = new File(dir);
    folder.mkdirs();
    try {
      File file = File.createTempFile("IMG_", ".png", folder);
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      return file.getAbsolutePath();
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }
}
