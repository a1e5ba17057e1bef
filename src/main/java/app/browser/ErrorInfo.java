/*
 * A result that carries an optional error description and is handled against a Database.
 */
package app.browser;

import database.Database;

public interface ErrorInfo {
    String getErrorDescription();

    void handleResult(Database database);
}
