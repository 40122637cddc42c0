package com.android.vending.licensing;

import android.os.IInterface;

/** The store's licensing service interface (its binder side is LicensingServiceStub). */
public interface ILicensingService extends IInterface {
}
