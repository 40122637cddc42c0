/*
 * Turns a list of ProfileRecord into a list of WorkInfoSnapshot in the same order, with capacity
 * set to the input size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class ProfileListMapper implements PacketFilter {

    @Override
    public final Object apply(Object value) {
        List records = (List) value;
        int size = records.size();
        ArrayList infos = new ArrayList<>(size);
        for (Object obj : records) {
            ProfileRecord record = (ProfileRecord) obj;
            OutputValue progress;
            // A null or empty progress list gives OutputValue.DEFAULT. Otherwise only the first
            // entry is used.
            if (record.progressList == null || record.progressList.isEmpty()) {
                progress = OutputValue.DEFAULT;
            } else {
                progress = (OutputValue) record.progressList.get(0);
            }

            // Throws IllegalArgumentException if the id is not a valid UUID string, which stops
            // the whole mapping.
            UUID id = UUID.fromString(record.id);
            WorkState state = record.state;
            OutputValue outputData = record.outputData;
            ArrayList tags = record.tags;
            int generation = record.generation;
            WorkInfoSnapshot info = new WorkInfoSnapshot();
            info.id = id;
            info.state = state;
            info.outputData = outputData;
            // Copies the tags into a new set, so duplicates collapse.
            info.tags = new HashSet<>(tags);
            info.progress = progress;
            info.generation = generation;
            infos.add(info);
        }
        return infos;
    }
}
