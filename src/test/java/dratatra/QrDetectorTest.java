/*
 * Round-trip tests render a Data Matrix symbol into a bit image, detect it with QrDetector and
 * decode it back with ZXing. This is done for a square and a rectangular symbol. A blank image
 * must raise NotFoundException.
 */
package dratatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.datamatrix.decoder.Decoder;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import java.util.Collections;
import org.junit.Test;

public class QrDetectorTest {

  /** Renders {@code text} at 6 px per module inside a 24 px quiet zone, detects and decodes it. */
  private static void assertRoundTrip(String text, SymbolShapeHint shape) throws Exception {
    // Width and height 0 leave one bit per module, which the scaling loop and the size asserts
    // depend on.
    BitMatrix symbol = new DataMatrixWriter().encode(text, BarcodeFormat.DATA_MATRIX, 0, 0,
        Collections.singletonMap(EncodeHintType.DATA_MATRIX_SHAPE, shape));
    BitMatrix image = new BitMatrix(symbol.getWidth() * 6 + 48, symbol.getHeight() * 6 + 48);
    for (int y = 0; y < symbol.getHeight() * 6; y++) {
      for (int x = 0; x < symbol.getWidth() * 6; x++) {
        // Pixel (x, y) takes module (x / 6, y / 6), so x from 0 to 5 maps to module 0. A 10-module
        // width becomes 60 px plus 48 px of margin, 108 px.
        if (symbol.get(x / 6, y / 6)) {
          image.set(x + 24, y + 24);
        }
      }
    }

    DetectorResult result = new QrDetector(image).detect();

    // Detection must give four corner points and bits sampled at the symbol's own module size,
    // which Decoder reads back to the text.
    assertEquals(4, result.getPoints().length);
    assertEquals(symbol.getWidth(), result.getBits().getWidth());
    assertEquals(symbol.getHeight(), result.getBits().getHeight());
    assertEquals(text, new Decoder().decode(result.getBits()).getText());
  }

  @Test
  public void detectsSquareSymbolThatDecodesBackToText() throws Exception {
    assertRoundTrip("Hello, Data Matrix", SymbolShapeHint.FORCE_SQUARE);
  }

  @Test
  public void detectsRectangularSymbolAndRejectsBlankImage() throws Exception {
    assertRoundTrip("ABC123", SymbolShapeHint.FORCE_RECTANGLE);
    assertThrows(NotFoundException.class, () -> new QrDetector(new BitMatrix(120, 120)).detect());
  }
}
