/*
 * Undo-style stack of values. push saves the current value and replaces it, and pop restores the
 * last saved one. reset returns to the initial value with an empty history.
 */
package unnamed;

import java.util.ArrayList;

public abstract class StateStack implements StackContract {
    public final Object initial;
    public final ArrayList stack;
    public Object current;

    public StateStack(Object obj) {
        this.initial = obj;
        this.stack = new ArrayList();
        this.current = obj;
    }

    public abstract void onReset();

    public final void reset() {
        this.stack.clear();
        this.current = this.initial;
        // The subclass hook runs only after the stack and current value are restored.
        onReset();
    }

    @Override // unnamed.StackContract
    public final void push(Object obj) {
        this.stack.add(this.current);
        this.current = obj;
    }

    @Override // unnamed.StackContract
    public final void pop() {
        ArrayList arrayList = this.stack;
        // Popping with an empty history throws IndexOutOfBoundsException and leaves current
        // unchanged.
        this.current = arrayList.remove(arrayList.size() - 1);
    }

    @Override // unnamed.StackContract
    public final Object peek() {
        return this.current;
    }
}
