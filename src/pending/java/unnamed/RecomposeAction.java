/*
 * Two-argument callback that calls PsnAuthUtils.e with the captured flag, snapshot id, ts1 and vs1
 * values, the bi0 first argument and ko2.W(1). Both switch branches make the same call, so any
 * switching_field value gives the same behaviour. The second argument is not used, and the result
 * is always ec6.a.
 */
package unnamed;

public final class RecomposeAction implements it1 {
    public final int switching_field;
    public final ts1 $GfxInfo;
    public final boolean $postInstall;
    public final vs1 $apiResponse;
    public final int $snapshotId;

    /**
     * The last constructor argument becomes switching_field.
     */
    public RecomposeAction(boolean postInstall, int snapshotId, ts1 GfxInfo, vs1 apiResponse, int n, int n2) {
        this.switching_field = n2;
        this.$postInstall = postInstall;
        this.$snapshotId = snapshotId;
        this.$GfxInfo = GfxInfo;
        this.$apiResponse = apiResponse;
    }

    @Override
    public final Object o(Object object, Object object2) {
        switch (this.switching_field) {
            case 0: {
                bi0 composer = (bi0) object;
                int changed = ko2.W(1);
                PsnAuthUtils.e(this.$postInstall, this.$snapshotId, this.$GfxInfo, this.$apiResponse, composer, changed);
                return ec6.a;
            }
            default: {
                bi0 composer = (bi0) object;
                int changed = ko2.W(1);
                PsnAuthUtils.e(this.$postInstall, this.$snapshotId, this.$GfxInfo, this.$apiResponse, composer, changed);
                return ec6.a;
            }
        }
    }
}
