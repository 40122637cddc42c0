/*
 * Returns the signatures of the named package by requesting its package info with GET_SIGNATURES.
 * An unknown name makes getPackageInfo throw NameNotFoundException, which propagates to the
 * caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignaturePolicy extends bp0 {
    @Override
    public final Signature[] h(final PackageManager packageManager, final String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
