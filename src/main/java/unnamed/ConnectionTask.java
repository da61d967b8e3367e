/*
 * A named task with two behaviours, chosen by the constructor that built it. The Connection
 * constructor sets switching_field to 0, and execute then writes a ping through that connection's
 * writer. The ConnectionReader constructor sets it to 1, and execute then hands the reader's
 * connection to its listener's onSettings.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionTask extends NamedRunnable {
    public final Object owner;
    /**
     * Holds 0 or 1, fixed by the constructor. execute casts owner according to this value, so
     * owner must be a Connection for 0 and a ConnectionReader for 1.
     */
    public final int switching_field;

    public ConnectionTask(Connection connection, Object[] objArr) {
        super("OkHttp %s ping", objArr);
        this.switching_field = 0;
        this.owner = connection;
    }

    @Override
    public final void execute() {
        int i = this.switching_field;
        if (i == 0) {
            Connection connection2 = (Connection) this.owner;
            connection2.getClass();
            try {
                connection2.writer.ping(2, 0, false);
                return;
            } catch (IOException e) {
                // A failed ping write is not rethrown: the connection is closed with codes 2 and 2
                // and the IOException.
                connection2.close(2, 2, e);
                return;
            }
        }
        Connection connection3 = (Connection) ((ConnectionReader) this.owner).connection;
        connection3.listener.onSettings(connection3);
    }

    public ConnectionTask(ConnectionReader connectionReader, Object[] objArr) {
        super("OkHttp %s settings", objArr);
        this.switching_field = 1;
        this.owner = connectionReader;
    }
}
