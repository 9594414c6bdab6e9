/*
 * Wraps an open HttpURLConnection, turns a failed response into a readable message, and
 * disconnects the connection on close, so it fits try-with-resources.
 */
package lottie.cache;

import com.airbnb.lottie.utils.Logger;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpResponseReader implements Closeable {

  public final HttpURLConnection connection;

  public HttpResponseReader(HttpURLConnection connection) {
    this.connection = connection;
  }

  // Returns null for a 2xx response, otherwise a description of the failure including the error body.
  public final String getErrorMessage() {
    boolean success = false;
    try {
      // Integer division keeps only the status class, so 204 / 100 is 2 and counts as success
      // while 304 / 100 is 3 and does not, and an unreadable code counts as failure.
      success = (connection.getResponseCode() / 100) == 2;
    } catch (IOException ignored) {
    }

    if (!success) {
      StringBuilder builder = new StringBuilder();
      try {
        builder.append("Unable to fetch ")
            .append(connection.getURL())
            .append(". Failed with ")
            .append(connection.getResponseCode())
            .append("\n");
        // Without an error body, the message holds only the URL and the status line.
        if (connection.getErrorStream() == null) {
          return builder.toString();
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
        StringBuilder error = new StringBuilder();
        try {
          String line;
          while ((line = reader.readLine()) != null) {
            error.append(line).append('\n');
          }
          return builder.append(error.toString()).toString();
        } finally {
          // Closing errors are ignored so they cannot replace the message being returned.
          try {
            reader.close();
          } catch (Exception ignored) {
          }
        }
      } catch (IOException e) {
        // A read failure returns the exception's own message instead.
        Logger.warning("get error failed ", e);
        return e.getMessage();
      }
    }
    return null;
  }

  @Override
  public final void close() {
    connection.disconnect();
  }

}
