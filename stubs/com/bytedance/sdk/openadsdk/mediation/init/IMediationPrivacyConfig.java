// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
  boolean isLimitPersonalAds();
}
