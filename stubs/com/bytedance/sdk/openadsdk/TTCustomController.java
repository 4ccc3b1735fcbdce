// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public abstract class TTCustomController {
  public boolean isCanUsePermissionRecordAudio() {
    return true;
  }

  public String getDevOaid() {
    return null;
  }

  public IMediationPrivacyConfig getMediationPrivacyConfig() {
    return new MediationPrivacyConfig();
  }
}
