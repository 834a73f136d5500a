// Thin adapter over ZXing core: com.google.zxing.NotFoundException (final there, so wrapped as the cause).
package t1;

import com.google.zxing.NotFoundException;

public final class l_2 extends Exception {

  private l_2(NotFoundException cause) {
    super(cause);
  }

  /** NotFoundException.getNotFoundInstance(). */
  public static l_2 a() {
    return new l_2(NotFoundException.getNotFoundInstance());
  }
}
