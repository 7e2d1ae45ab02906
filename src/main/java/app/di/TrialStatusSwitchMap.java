package app.di;

import app.backup.SubscriptionStatus;

// Switch map for SubscriptionStatus: maps each constant's ordinal to its case label
public abstract class TrialStatusSwitchMap {
  public static final int[] $SwitchMap$app$backup$TrialStatus;

  static {
    // The array covers every constant. Any constant not assigned below keeps 0, which matches no
    // case label.
    int[] caseLabels = new int[SubscriptionStatus.values().length];
    try {
      // If the constant no longer exists, NoSuchFieldError is swallowed. Its slot then stays 0
      // instead of failing class initialisation.
      caseLabels[SubscriptionStatus.TRIAL_ACTIVE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$backup$TrialStatus = caseLabels;
  }
}
