// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
  private final String codeId;

  private AdSlot(String codeId) {
    this.codeId = codeId;
  }

  public String getCodeId() {
    return codeId;
  }

  public static class Builder {
    private String codeId = "";

    public Builder setCodeId(String codeId) {
      this.codeId = codeId;
      return this;
    }

    /**
     * Image size, orientation and mediation slot are dropped here; the real AdSlot keeps them.
     */
    public Builder setImageAcceptedSize(int width, int height) {
      return this;
    }

    public Builder setOrientation(int orientation) {
      return this;
    }

    public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
      return this;
    }

    public AdSlot build() {
      return new AdSlot(codeId);
    }
  }
}
