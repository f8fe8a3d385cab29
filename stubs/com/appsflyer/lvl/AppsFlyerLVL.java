// Stand-in for the optional AppsFlyer license-verification library (com.appsflyer:lvl), which the
// app does not ship. The AppsFlyer SDK names this class and catches any failure of checkLicense; on a
// device the class is simply missing, but the JVM verifier needs the names to exist before any
// AppsFlyer call (e.g. updateServerUninstallToken in the push service) can run.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

  public interface resultListener {
    void onLvlResult(String signedData, String signature);

    void onLvlFailure(Exception e);
  }

  public static void checkLicense(long nonce, Context context, resultListener listener) {
    throw new UnsupportedOperationException("license verification library not present");
  }
}
