/*
 * The database that a DatabaseConnection exposes and that ErrorInfo results are handled against.
 */
package database;

public interface Database {
}
