// Stand-in for the GDT ad SDK, which no registry here serves.
// Keeps what it is set to.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
  private static Map<String, Boolean> convOptimizeInfo;
  private static int personalizedState;

  public static void setConvOptimizeInfo(Map<String, Boolean> info) {
    convOptimizeInfo = info;
  }

  public static void setPersonalizedState(int state) {
    personalizedState = state;
  }

  public static int getPersonalizedState() {
    return personalizedState;
  }
}
