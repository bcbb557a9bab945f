/*
 * Static helpers that take a message string, some also an Android Context; every body is empty, so
 * each call has no effect.
 */
package solnoza.esolutions.com.solnoza.login;

import android.content.Context;

public class Show
{

    public static void logMessage(String msg)
    {
    }

    public static void m(String msg)
    {
    }

    public static void showToastLong(Context ctx, String msg)
    {
    }

    public static void t(Context ctx, String msg)
    {
    }

    public static void T(Context ctx, String msg)
    {
    }
}
