/*
 * Holds an optional error description and writes it as a JSON "params" object, returning the same
 * text through getErrorDescription; handleResult ignores the database it receives.
 */
package app.browser;

import android.util.JsonWriter;

import json.JsonConstants;
import json.JsonWritable;

import database.Database;

import java.io.IOException;

public final class ErrorPayload implements ErrorInfo, JsonWritable {
  public String errorDescription;

  public static ErrorPayload instance;

  public ErrorPayload(String error) {
    errorDescription = error;
  }

  @Override
  public void writeJson(JsonWriter writer) throws IOException {
    // Touches JsonConstants so that class is initialised first.
    Object constants = JsonConstants.instance;
    writer.name("params").beginObject();
    // With a null description the output is still an empty params object, so readers always find
    // the key.
    if (errorDescription != null) {
      writer.name("error_description").value(errorDescription);
    }
    writer.endObject();
  }

  @Override
  public String getErrorDescription() {
    return errorDescription;
  }

  @Override
  public void handleResult(Database database) {
    // Intentionally empty.
  }

  public ErrorPayload() {}
}
