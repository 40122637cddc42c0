package unnamed;

public final class TargetRunnable implements Runnable {
    public final int kind;
    public final RegistrationFlow target;

    public TargetRunnable(RegistrationFlow registrationFlow, int i) {
        this.kind = i;
        this.target = registrationFlow;
    }

    /**
     * Every kind runs retryConnect on the target (the code's execute: the search ended with no console answering, so
     * it searches again until the flow gives up), so kind does not change the effect.
     */
    @Override
    public final void run() {
        int i = this.kind;
        RegistrationFlow registrationFlow = this.target;
        switch (i) {
            case 0:
                registrationFlow.retryConnect();
                return;
            default:
                registrationFlow.retryConnect();
                return;
        }
    }
}
