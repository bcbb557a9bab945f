/*
 * Checks connectivity by opening an HTTP connection to a public web address on a worker thread. It
 * reports true to a TestInternetListener only when the response status is exactly 200. Any other
 * status, a malformed URL or an IOException, including a timeout, is logged and yields false. The
 * connection is released in every case before the result is returned.
 */
package solnoza.esolutions.com.solnoza.task;

import android.os.AsyncTask;
import android.util.Log;

import solnoza.esolutions.com.solnoza.callbacks.TestInternetListener;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class TaskTestInternetConnection extends AsyncTask<Void, Void, Boolean> {

    private static final String TAG = "TaskTestInternetConnect";
    private TestInternetListener listener;

    /**
     * Callback reference
     *
     * @param listener
     */
    public TaskTestInternetConnection(TestInternetListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        HttpURLConnection urlc = null;
        try {

            // openConnection does not contact the server yet, which is why the timeouts below can
            // still be set before connect().
            urlc = (HttpURLConnection) (new URL("http://www.google.com").openConnection());

            // The 3000 ms limits cover both connecting and reading the response.
            urlc.setConnectTimeout(3000);
            urlc.setReadTimeout(3000);
            urlc.connect();
            // Only exactly 200 counts as success; for example, a 204 or a 503 is logged and the
            // method returns false.
            if (urlc.getResponseCode() == 200) {

                return true;

            } else {

                Log.e(TAG, "doInBackground: codigo de respuesta: " + urlc.getResponseCode());

            }

        } catch (MalformedURLException e1) {

            Log.e(TAG, "doInBackground: MalformedURLException: " + e1.getLocalizedMessage());
            e1.printStackTrace();

        } catch (IOException e) {

            Log.e(TAG, "doInBackground: IOException: " + e.getLocalizedMessage());
            e.printStackTrace();

        } finally {

            // The finally block also runs after the early return of true, so the connection is
            // disconnected on every path.
            if (urlc != null) {
                urlc.disconnect();
            }

        }

        // Reached after a non-200 status or a caught exception.
        return false;

    }

    @Override
    protected void onPostExecute(Boolean result) {

        // Runs on the UI thread and calls the listener without a null check, so a non-null
        // listener must be passed to the constructor.
        listener.onResultTestInternetLoaded(result);

    }

}
