package com.bellarex.jerasure;

import java.util.HashMap;
import java.util.Map;

/**
 * Cauchy Reed-Solomon erasure code over GF(2^8) (polynomial x^8+x^4+x^3+x^2+1). k data units and m coding
 * units of one size; coding unit i is the sum over j of C[i][j]·data[j] with the Cauchy matrix
 * C[i][j] = 1 / (i XOR (m + j)). Any k of the k + m units give back the data. Erased indices follow the
 * jerasure convention: 0..k-1 are data units, k..k+m-1 coding units, and the list ends with -1.
 */
public final class CauchyReedSolomonCodec {
    private static final int[] EXP = new int[512];
    private static final int[] LOG = new int[256];
    private static final Map<Long, CauchyReedSolomonCodec> CACHE = new HashMap<>();

    static {
        int x = 1;
        for (int i = 0; i < 255; i++) {
            EXP[i] = x;
            LOG[x] = i;
            x <<= 1;
            if ((x & 0x100) != 0) x ^= 0x11D;
        }
        for (int i = 255; i < 512; i++) EXP[i] = EXP[i - 255];
    }

    public final int dataCount;
    public final int codingCount;
    public final int unitSize;
    private final int[][] matrix;

    private CauchyReedSolomonCodec(int k, int m, int size) {
        if (k <= 0 || m <= 0 || k + m > 256 || size <= 0) {
            throw new IllegalArgumentException("k=" + k + ", m=" + m + ", size=" + size);
        }
        this.dataCount = k;
        this.codingCount = m;
        this.unitSize = size;
        this.matrix = new int[m][k];
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < k; j++) matrix[i][j] = inverse(i ^ (m + j));
        }
    }

    public static synchronized CauchyReedSolomonCodec getCauchyReedSolomonCodec(int k, int m, int size) {
        long key = ((long) k << 40) | ((long) m << 20) | size;
        CauchyReedSolomonCodec codec = CACHE.get(key);
        if (codec == null) {
            codec = new CauchyReedSolomonCodec(k, m, size);
            CACHE.put(key, codec);
        }
        return codec;
    }

    public static synchronized void clearCauchyReedSolomonCodecCache() {
        CACHE.clear();
    }

    static int multiply(int a, int b) {
        if (a == 0 || b == 0) return 0;
        return EXP[LOG[a] + LOG[b]];
    }

    static int inverse(int a) {
        if (a == 0) throw new ArithmeticException("0 has no inverse in GF(2^8)");
        return EXP[255 - LOG[a]];
    }

    /** Fills coding[0..m-1] (each unitSize long) from data[0..k-1]. */
    public void encode(byte[][] data, byte[][] coding) {
        for (int i = 0; i < codingCount; i++) {
            coding[i] = combine(matrix[i], data, coding[i]);
        }
    }

    private byte[] combine(int[] row, byte[][] units, byte[] out) {
        if (out == null || out.length < unitSize) out = new byte[unitSize];
        java.util.Arrays.fill(out, 0, unitSize, (byte) 0);
        for (int j = 0; j < row.length; j++) {
            int c = row[j];
            if (c == 0) continue;
            byte[] unit = units[j];
            for (int b = 0; b < unitSize; b++) out[b] ^= (byte) multiply(c, unit[b] & 0xFF);
        }
        return out;
    }

    /**
     * Rebuilds the erased data units in place (their arrays must be present, unitSize long) and any erased coding
     * unit whose array is present. Returns false when more than m units are erased or the units left cannot
     * give the data.
     */
    public boolean decode(byte[][] data, byte[][] coding, int[] erasures) {
        boolean[] erased = new boolean[dataCount + codingCount];
        int count = 0;
        for (int e : erasures) {
            if (e < 0) break;
            if (e >= erased.length) return false;
            if (!erased[e]) count++;
            erased[e] = true;
        }
        if (count > codingCount) return false;
        boolean dataErased = false;
        for (int j = 0; j < dataCount; j++) {
            if (erased[j]) {
                if (data[j] == null || data[j].length < unitSize) return false;
                dataErased = true;
            }
        }
        if (dataErased) {
            // The first k units left, written as rows over the data: identity rows for data units, matrix rows
            // for coding units. Inverting that square matrix gives each data unit from the units left.
            int[][] rows = new int[dataCount][];
            byte[][] sources = new byte[dataCount][];
            int n = 0;
            for (int u = 0; u < dataCount + codingCount && n < dataCount; u++) {
                if (erased[u]) continue;
                if (u < dataCount) {
                    rows[n] = new int[dataCount];
                    rows[n][u] = 1;
                    sources[n++] = data[u];
                } else if (coding[u - dataCount] != null) {
                    rows[n] = matrix[u - dataCount].clone();
                    sources[n++] = coding[u - dataCount];
                }
            }
            if (n < dataCount) return false;
            int[][] inverse = invert(rows);
            if (inverse == null) return false;
            for (int j = 0; j < dataCount; j++) {
                if (erased[j]) data[j] = copyInto(combine(inverse[j], sources, null), data[j]);
            }
        }
        for (int i = 0; i < codingCount; i++) {
            if (erased[dataCount + i] && coding[i] != null) coding[i] = combine(matrix[i], data, coding[i]);
        }
        return true;
    }

    private static byte[] copyInto(byte[] from, byte[] to) {
        System.arraycopy(from, 0, to, 0, from.length);
        return to;
    }

    // Gauss-Jordan over GF(2^8); null when the matrix is singular.
    private static int[][] invert(int[][] a) {
        int n = a.length;
        int[][] inv = new int[n][n];
        for (int i = 0; i < n; i++) inv[i][i] = 1;
        for (int col = 0; col < n; col++) {
            int pivot = col;
            while (pivot < n && a[pivot][col] == 0) pivot++;
            if (pivot == n) return null;
            int[] t = a[col]; a[col] = a[pivot]; a[pivot] = t;
            t = inv[col]; inv[col] = inv[pivot]; inv[pivot] = t;
            int scale = inverse(a[col][col]);
            for (int j = 0; j < n; j++) {
                a[col][j] = multiply(a[col][j], scale);
                inv[col][j] = multiply(inv[col][j], scale);
            }
            for (int r = 0; r < n; r++) {
                int f = a[r][col];
                if (r == col || f == 0) continue;
                for (int j = 0; j < n; j++) {
                    a[r][j] ^= multiply(f, a[col][j]);
                    inv[r][j] ^= multiply(f, inv[col][j]);
                }
            }
        }
        return inv;
    }
}
