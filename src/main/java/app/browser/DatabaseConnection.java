/*
 * Closeable handle that exposes a Database and a write-ahead logging switch.
 */
package app.browser;

import database.Database;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    Database getDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
