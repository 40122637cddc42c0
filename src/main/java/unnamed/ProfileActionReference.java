package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Written from its callers (EditProfilesContent's BoundActionReference kinds 2 and 3, EditProfilesContent2's
 * ProfileFunctionRef kinds 12 and 13): bound no-argument references to ProfileViewModel's unlinkSelectedProfile
 * (2, 12) and deleteSelectedProfile (3, 13).
 */
public final class ProfileActionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ProfileActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ProfileViewModel viewModel = (ProfileViewModel) this.receiver;
        if (kind == 2 || kind == 12) {
            viewModel.unlinkSelectedProfile();
        } else {
            viewModel.deleteSelectedProfile();
        }
        return Unit.INSTANCE;
    }
}
