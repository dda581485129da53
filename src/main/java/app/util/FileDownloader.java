package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into a file. The listener is called on OkHttp's worker thread, so callers
 * that touch views must hand the calls over to the main thread themselves.
 */
public class FileDownloader {

    private static final OkHttpClient client = new OkHttpClient();

    public interface DownloadListener {
        /**
         * @param progress fraction of the body written so far, 0 to 1; not called when the length
         *                 is unknown
         */
        void onProgress(float progress);

        void onComplete(File file);

        void onFailure();
    }

    /**
     * Writes the body to dir/name, replacing any file already there.
     */
    public static void download(String url, File dir, String name, DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onFailure();
                    return;
                }
                dir.mkdirs();
                File file = new File(dir, name);
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long written = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        written += read;
                        if (total > 0) {
                            listener.onProgress((float) written / total);
                        }
                    }
                } catch (IOException e) {
                    listener.onFailure();
                    return;
                } finally {
                    response.close();
                }
                listener.onComplete(file);
            }
        });
    }
}
