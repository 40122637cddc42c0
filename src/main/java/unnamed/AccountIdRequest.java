package unnamed;

/** A local registration's account named by its account id. */
public final class AccountIdRequest extends UiHelpers {
    public final long accountId;

    public AccountIdRequest(long accountId) {
        this.accountId = accountId;
    }
}
