/*
 * Key parameter record holding a qj2 parameter set, a jj2 hash set, a 16-byte identifier and key
 * bytes. parse turns a byte[] or InputStream into a DataInputStream holding two int ids, then the
 * identifier, then dp.b key bytes. getEncoded writes params.a, hashParams.a, the identifier and
 * the key bytes in that same order. equals compares all four fields, arrays by content, and
 * hashCode mixes the same four.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class SerializedKeyParams
    extends lj2 {

    public final qj2 params;

    public final jj2 hashParams;

    public final byte[] identifier;

    public final byte[] keyBytes;

    public static SerializedKeyParams parse(Object source) throws IOException {
        if (source instanceof SerializedKeyParams) {
            return (SerializedKeyParams) source;
        } else if (source instanceof DataInputStream) {
            DataInputStream in = (DataInputStream) source;
            int paramSetID = in.readInt();
            qj2 dp = (qj2) qj2.e.get(paramSetID);
            int hashAlgID = in.readInt();
            jj2 hp = (jj2) jj2.f.get(hashAlgID);
            byte[] trailer = new byte[16];
            in.readFully(trailer);
            // The parameter set must be resolved before this read, since its b field gives the
            // key-byte length.
            byte[] header = new byte[dp.b];
            in.readFully(header);
            // The 16 bytes read first are stored as identifier and the dp.b bytes as keyBytes.
            SerializedKeyParams res = new SerializedKeyParams(dp, hp, header, trailer);
            return res;
        } else if (source instanceof byte[]) {
            DataInputStream in = null;
            SerializedKeyParams res;
            // The stream is closed on both the success and the failure path; a failure is rethrown
            // after closing.
            try {
                in = new DataInputStream(new ByteArrayInputStream((byte[]) source));
                res = parse(in);
            } catch (Throwable e) {
                if (in != null) {
                    in.close();
                }
                throw e;
            }
            in.close();
            return res;
        } else if (source instanceof InputStream) {
            return parse(rm2.V((InputStream) source));
        }
        // Any other source type goes to rd2.t with a "cannot parse " message; null is returned
        // only if that call returns.
        rd2.t(source, "cannot parse ");
        return null;
    }

    public SerializedKeyParams(qj2 dp, jj2 hp, byte[] header, byte[] trailer) {
        super(false);
        this.params = dp;
        this.hashParams = hp;
        this.identifier = eb.F(trailer);
        this.keyBytes = eb.F(header);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SerializedKeyParams keyParams = (SerializedKeyParams) obj;
        if (!params.equals(keyParams.params)) {
            return false;
        }
        if (!hashParams.equals(keyParams.hashParams)) {
            return false;
        }
        if (!Arrays.equals(identifier, keyParams.identifier)) {
            return false;
        }
        if (!Arrays.equals(keyBytes, keyParams.keyBytes)) {
            return false;
        }
        return true;
    }

    @Override
    public byte[] getEncoded() {
        d0 bos = new d0();
        bos.h(params.a);
        bos.h(hashParams.a);
        bos.b(identifier);
        bos.b(keyBytes);
        return bos.a.toByteArray();
    }

    @Override
    public int hashCode() {
        int result = params.hashCode();
        // Combines the same four fields that equals checks, using multiplier 31.
        result = result * 31 + hashParams.hashCode();
        result = result * 31 + eb.a0(identifier);
        result = result * 31 + eb.a0(keyBytes);
        return result;
    }
    }
