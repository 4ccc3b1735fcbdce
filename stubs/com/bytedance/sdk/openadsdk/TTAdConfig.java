// Stand-in for the GroMore (CSJ) ad SDK, which no registry here serves.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
  private final TTCustomController customController;

  private TTAdConfig(TTCustomController customController) {
    this.customController = customController;
  }

  public TTCustomController getCustomController() {
    return customController;
  }

  public static class Builder {
    private TTCustomController customController = new TTCustomController() {};

    /**
     * The app id and the other flags are dropped here, while the real config keeps them.
     */
    public Builder appId(String appId) {
      return this;
    }

    public Builder useMediation(boolean useMediation) {
      return this;
    }

    public Builder debug(boolean debug) {
      return this;
    }

    public Builder allowShowNotify(boolean allowShowNotify) {
      return this;
    }

    public Builder customController(TTCustomController controller) {
      customController = controller;
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig(customController);
    }
  }
}
