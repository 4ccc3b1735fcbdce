// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
// Reports the shown ad's eCPM info, naming the slot the ad came from.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationManager {
  private final MediationAdEcpmInfo showEcpm;

  public MediationManager(String slotId) {
    showEcpm = new MediationAdEcpmInfo(slotId);
  }

  public MediationAdEcpmInfo getShowEcpm() {
    return showEcpm;
  }
}
