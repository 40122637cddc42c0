package unnamed;

import android.content.res.AssetManager;

import org.tinylog.Logger;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class MiscUtils {

    public static String readAssetText(AssetManager manager, String path) {
        try (InputStream stream = manager.open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        } catch (Exception e) {
            Logger.error(e, "Failed to read asset: ".concat(path));
            return null;
        }
    }

    public static byte[] readBlueNoise(AssetManager manager) {
        try (InputStream stream = manager.open("shaders/blue_noise_64.bin");
             ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = stream.read(buffer);
                if (read <= 0) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } catch (Exception e) {
            Logger.error(e, "Failed to read asset bytes: shaders/blue_noise_64.bin");
            return null;
        }
    }

    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue <= maximumValue) {
            return value < minimumValue
                    ? minimumValue
                    : (value > maximumValue ? maximumValue : value);
        } else {
            throw new IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue
                            + " is less than minimum " + minimumValue + '.'
            );
        }
    }
}
