// Stands in for the USB camera SDK's video-recording types (sdk.app.core.camera.VideoRecord): the
// request naming the file to write, the callback and the result.
package sdk.app.core.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class VideoRecord {

    public interface Callback {
        void onStart();

        void onSuccess(@NonNull Result result);

        void onError(int errorCode, @NonNull String message, @Nullable Throwable cause);
    }

    public static class Request {
        final File file;

        private Request(File file) {
            this.file = file;
        }

        public static class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public Request build() {
                return new Request(file);
            }
        }
    }

    public static class Result {
        /**
         * The recording written: a Motion JPEG stream, one JPEG frame after another.
         */
        public final File file;

        Result(File file) {
            this.file = file;
        }
    }
}
