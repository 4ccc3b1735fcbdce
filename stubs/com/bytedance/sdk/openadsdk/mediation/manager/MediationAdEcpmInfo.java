// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
  private final String slotId;

  public MediationAdEcpmInfo(String slotId) {
    this.slotId = slotId;
  }

  public String getSdkName() {
    return "stand-in";
  }

  public String getEcpm() {
    return "0";
  }

  public String getSlotId() {
    return slotId;
  }
}
