/*
 * Abstract Binder base that implements ILicensingService and exposes defaultCode, which the static
 * initializer sets to 0.
 */
package unnamed;

import android.os.Binder;

import com.android.vending.licensing.ILicensingService;

public abstract class LicensingServiceStub extends Binder implements ILicensingService {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
