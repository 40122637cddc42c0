/*
 * Task that sends one ping through the connection's writer using streamId, writeCount and the flag
 * true. An IOException closes the whole connection with PROTOCOL_ERROR passed as both codes, and
 * the task returns Unit either way.
 */
package unnamed;

import java.io.IOException;

public final class SendFrameTask implements Function0 {
    public final Connection connection;
    public final int streamId;
    public final int writeCount;

    public SendFrameTask(Connection connection, int streamId, int writeCount) {
        this.connection = connection;
        this.streamId = streamId;
        this.writeCount = writeCount;
    }

    @Override
    public final Object call() {
        Connection connection = this.connection;
        try {
            connection.writer.ping(this.streamId, this.writeCount, true);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
