/*
 * Declares request and response operations plus cancel for implementations to carry out; only a
 * throws IOException.
 */
package unnamed;

import java.io.IOException;

public interface hg1 {
    void a(xp request) throws IOException;

    void cancel();

    gg1 i();

    y65 j(xp request, long contentLength);

    void c();

    void g();

    vb5 b(yo4 response);

    gb5 h();

    xo4 f(boolean transferResponseHeaders);

    long e(yo4 response);

    boolean d();
}
