/*
 * Emitter that reads the argument at position 0, rejects null, encodes it through the output sink
 * and writes the encoded result back to that same sink.
 */
package unnamed;

public final class ArgumentEmitter
extends ArgumentEmitterBase {
    public static final ArgumentEmitter INSTANCE = new ArgumentEmitter(0, 1, 1);

    @Override
    public final void emit(InputReader in, StackContract inputFormat, OutputSink out, ExecutionContext constantPool, ItemListProvider argumentReader) {
        ArgumentValue argumentValue = (ArgumentValue) in.readArgument(0);
        // A null argument throws NullPointerException before anything is written.
        argumentValue.getClass();
        out.write(out.encode(argumentValue));
    }

    public ArgumentEmitter(int first, int second, int third) {
        super(first, second, third);
    }
}
