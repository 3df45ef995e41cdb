// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture).
package androidx.camera.video;

import java.io.File;

public final class FileOutputOptions {
    private final File file;
    private final long fileSizeLimit;

    FileOutputOptions(File file, long fileSizeLimit) {
        this.file = file;
        this.fileSizeLimit = fileSizeLimit;
    }

    public File getFile() {
        return file;
    }

    public long getFileSizeLimit() {
        return fileSizeLimit;
    }

    public static final class Builder {
        private final File file;
        private long fileSizeLimit;

        public Builder(File file) {
            this.file = file;
        }

        public Builder setFileSizeLimit(long fileSizeLimitBytes) {
            // Never enforced here, unlike CameraX, which stops at the limit.
            fileSizeLimit = fileSizeLimitBytes;
            return this;
        }

        public FileOutputOptions build() {
            return new FileOutputOptions(file, fileSizeLimit);
        }
    }
}
