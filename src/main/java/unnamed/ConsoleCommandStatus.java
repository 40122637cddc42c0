/*
 * Immutable record of five strings describing a console command and its action, with
 * field-by-field equality, a matching hash and a readable text form.
 */
package unnamed;

public final class ConsoleCommandStatus {
    public final String actionState;
    public final String actionType;
    public final String commandId;
    public final String commandResult;
    public final String commandStatus;

    /**
     * Arguments map in order to commandId, commandStatus, commandResult, actionType and
     * actionState. None is checked here, yet equals and hashCode call methods on every field, so a
     * null field makes them throw NullPointerException.
     */
    public ConsoleCommandStatus(String str, String str2, String str3, String str4, String str5) {
        this.commandId = str;
        this.commandStatus = str2;
        this.commandResult = str3;
        this.actionType = str4;
        this.actionState = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsoleCommandStatus)) {
            return false;
        }
        ConsoleCommandStatus consoleCommandStatus = (ConsoleCommandStatus) obj;
        return this.commandId.equals(consoleCommandStatus.commandId) && this.commandStatus.equals(consoleCommandStatus.commandStatus) && this.commandResult.equals(consoleCommandStatus.commandResult) && this.actionType.equals(consoleCommandStatus.actionType) && this.actionState.equals(consoleCommandStatus.actionState);
    }

    @Override
    public final int hashCode() {
        // Folds commandId, commandStatus, commandResult and actionType in that order through
        // HashCodes.mixString with 31 as the multiplier, then adds actionState's hash. Records
        // that are equal field by field therefore get the same hash.
        return this.actionState.hashCode() + HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(this.commandId.hashCode() * 31, 31, this.commandStatus), 31, this.commandResult), 31, this.actionType);
    }

    @Override
    public final String toString() {
        StringBuilder d = TextBuilders.start("ConsoleCommandStatus(commandId=", this.commandId, ", commandStatus=", this.commandStatus, ", commandResult=");
        TextAppends.appendFields(d, this.commandResult, ", actionType=", this.actionType, ", actionState=");
        return TextAppends.finish(d, this.actionState, ")");
    }
}
