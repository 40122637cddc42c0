/*
 * Finds the certificate that signed a given X.509 certificate among a fixed pool. The constructor
 * indexes the pool by subject name, keeps insertion order and drops equal duplicates through the
 * sets. findIssuer looks up the candidates whose subject matches the certificate's issuer. It
 * returns the first candidate whose public key verifies the signature, or null.
 */
package unnamed;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerFinder implements IssuerFinder {
    public final LinkedHashMap bySubject;

    public CertificateIssuerFinder(X509Certificate... certs) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate cert : certs) {
            X500Principal subjectX500Principal = cert.getSubjectX500Principal();
            LinkedHashSet linkedHashSet = (LinkedHashSet) linkedHashMap.get(subjectX500Principal);
            if (linkedHashSet == null) {
                linkedHashSet = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, linkedHashSet);
            }
            linkedHashSet.add(cert);
        }
        this.bySubject = linkedHashMap;
    }

    @Override // unnamed.IssuerFinder
    public final X509Certificate findIssuer(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Object obj = null;
        Set set = (Set) this.bySubject.get(issuerX500Principal);
        // No certificate with that subject means no issuer, so null is returned without trying any
        // keys.
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            Certificate candidate = (X509Certificate) next;
            // A verify failure of any kind only rejects this candidate. Candidates are tried in
            // the order they were passed in, so the earliest one that verifies wins when several
            // share a name.
            try {
                cert.verify(candidate.getPublicKey());
                obj = next;
                break;
            } catch (Exception unused) {
                continue;
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateIssuerFinder) && UiComposables.equalsNullSafe(((CertificateIssuerFinder) obj).bySubject, this.bySubject));
    }

    @Override
    public final int hashCode() {
        return this.bySubject.hashCode();
    }
}
