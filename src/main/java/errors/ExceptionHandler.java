/*
 * Logs any exception at error level, with its stack trace, under one fixed tag.
 */
package errors;

import android.util.Log;

public class ExceptionHandler {

    public static void handle(Exception e) {
        Log.e("ExceptionHandler", e.toString(), e);
    }
}
