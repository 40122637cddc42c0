package unnamed;

/**
 * Written from its callers (ProfileViewModel.switchAccount; ConsoleSyncFactory 6 reads the ordinal: 0 the renewed
 * toast, 1 the wrong-account toast, 2 silent).
 */
public enum AccountSwitchResult {
    Applied,
    WrongAccount,
    Cancelled
}
