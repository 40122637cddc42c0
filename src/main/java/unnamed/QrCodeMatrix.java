/*
 * Encodes text as a QR code through ZXing, using error correction level M and UTF-8. The square
 * module grid is flattened into a row-major boolean array, stored with its side length.
 */
package unnamed;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;

import java.util.EnumMap;

public final class QrCodeMatrix {
    public final int size;
    public final boolean[] modules;

    public QrCodeMatrix(boolean[] modules, int size) {
        this.size = size;
        this.modules = modules;
    }

    /**
     * Returns null for empty text and when encoding throws a WriterException or RuntimeException.
     */
    public static QrCodeMatrix fromText(String text) {
        if (!text.isEmpty()) {
            try {
                EnumMap<EncodeHintType, Object> map = new EnumMap<>(EncodeHintType.class);
                map.put(EncodeHintType.CHARACTER_SET, "UTF-8");
                ByteMatrix matrix = Encoder.encode(text, ErrorCorrectionLevel.M, map).getMatrix();
                int width = matrix.getWidth();
                int count = width * width;
                boolean[] modules = new boolean[count];
                for (int row = 0; row < width; row++) {
                    for (int col = 0; col < width; col++) {
                        // ByteMatrix.get takes x then y, so col comes first; a module of 1 becomes
                        // true. With width 21, row 2 and col 3 land at index 45.
                        modules[(row * width) + col] = matrix.get(col, row) == 1;
                    }
                }
                return new QrCodeMatrix(modules, width);
            } catch (WriterException | RuntimeException ignored) {
            }
        }
        return null;
    }
}
