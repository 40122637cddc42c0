/*
 * Successful WorkOutcome carrying output data; equality needs the exact same class and equal data,
 * and the hash mixes the class name's hash with the data's hash.
 */
package unnamed;

public final class SuccessResult extends WorkOutcome {
    public final WorkData outputData;

    public SuccessResult(WorkData data) {
        this.outputData = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check makes instances of any other class unequal, even when they carry
        // equal data.
        if (obj == null || SuccessResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((SuccessResult) obj).outputData);
    }

    @Override
    public final int hashCode() {
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + '}';
    }
}
