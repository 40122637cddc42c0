package unnamed;

/**
 * The account a local registration pairs with (FromPsnLogin, UsernameWithAccountId, OldPs4Username,
 * AccountIdRequest). The other members of this merged class wait in UiHelpers.2.java.
 */
public abstract class UiHelpers {
}
