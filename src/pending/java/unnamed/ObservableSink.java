/*
 * Extends StateSink with calls to check activity, resume with a value and cancellation callback,
 * cancel with a cause and complete a resume by token.
 */
package unnamed;

public interface ObservableSink extends StateSink {
    boolean isActive();

    ButtonMap tryResume(Object value, TripleArgFunction onCancellation);

    void resume(Object value, TripleArgFunction onCancellation);

    boolean cancel(Throwable cause);

    void completeResume(Object token);
}
