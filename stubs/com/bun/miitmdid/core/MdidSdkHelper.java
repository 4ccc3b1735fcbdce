// Stand-in for the MSA OAID SDK, which no registry here serves.
// The stand-in device's OAID is a random UUID made once per process.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public final class MdidSdkHelper {
  private static final IdSupplier SUPPLIER = new IdSupplier(UUID.randomUUID().toString());

  public static boolean InitCert(Context context, String cert) {
    return true;
  }

  public static void InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
      boolean isGetAAID, IIdentifierListener listener) {
    listener.onSupport(SUPPLIER);
  }
}
