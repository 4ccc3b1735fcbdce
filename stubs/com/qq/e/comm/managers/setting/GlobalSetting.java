// Stand-in for the GDT ad SDK, which no registry here serves.
// Keeps the personalized state it is set to; nothing here reads the conversion info.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
  private static int personalizedState;

  public static void setConvOptimizeInfo(Map<String, Boolean> info) {}

  public static void setPersonalizedState(int state) {
    personalizedState = state;
  }

  public static int getPersonalizedState() {
    return personalizedState;
  }
}
