// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
  public static class Builder {
    public Builder setMuted(boolean muted) {
      return this;
    }

    public Builder setVolume(float volume) {
      return this;
    }

    public Builder setBidNotify(boolean bidNotify) {
      return this;
    }

    public MediationAdSlot build() {
      return new MediationAdSlot();
    }
  }
}
