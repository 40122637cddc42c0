/*
 * Bundles a block, a callback, a Handler and an index into a Producer whose produce call hands the
 * three objects to MiscUtils.runWithHandler and then returns the unit value. taskIndex only
 * selects a switch branch; each branch, including default, makes the same call with the same
 * arguments, so any index, even a negative one, behaves alike.
 */
package unnamed;

import android.os.Handler;

public final class IndexedTask implements Producer {

    public final int taskIndex;
    public final Producer block;
    public final Producer callback;
    public final Handler handler;

    /**
     * The index argument comes last but is stored first; all fields are final, so one instance
     * repeats the same call each time.
     */
    public IndexedTask(Producer block, Producer callback, Handler handler, int index) {
        super();
        this.taskIndex = index;
        this.block = block;
        this.callback = callback;
        this.handler = handler;
    }

    @Override
    public final Object produce() {
        int index = this.taskIndex;
        UnitValue result = UnitValue.INSTANCE;
        Handler handler = this.handler;
        Producer callback = this.callback;
        Producer block = this.block;
        switch (index) {
            case 0: {
                MiscUtils.runWithHandler(callback, handler, block);
                break;
            }
            case 1: {
                MiscUtils.runWithHandler(callback, handler, block);
                break;
            }
            case 2: {
                MiscUtils.runWithHandler(callback, handler, block);
                break;
            }
            case 3: {
                MiscUtils.runWithHandler(callback, handler, block);
                break;
            }
            case 4: {
                MiscUtils.runWithHandler(callback, handler, block);
                break;
            }
            case 5: {
                MiscUtils.runWithHandler(callback, handler, block);
                break;
            }
            case 6: {
                MiscUtils.runWithHandler(callback, handler, block);
                break;
            }
            default: {
                MiscUtils.runWithHandler(callback, handler, block);
                break;
            }
        }

        // The return value of runWithHandler is not used; produce yields the shared unit instance.
        return result;
    }
}
