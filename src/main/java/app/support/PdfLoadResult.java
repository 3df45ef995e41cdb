/*
 * Result type for a PDF load: a path to a loaded PDF, a path that is not a PDF, or the idle state
 * before any load. The private constructor lets only the nested classes extend it, so handling
 * these three covers every case. Success and NotPdfFile compare by path, while Idle is one shared
 * instance compared by identity.
 */
package app.support;

import java.util.Objects;

public abstract class PdfLoadResult {

    private PdfLoadResult() {}

    public static final class Success extends PdfLoadResult {
        private final String pathToPdf;

        public Success(String pathToPdf) {
            this.pathToPdf = pathToPdf;
        }

        public final String getPathToPdf() {
            return pathToPdf;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            return Objects.equals(pathToPdf, ((Success) other).pathToPdf);
        }

        @Override
        public int hashCode() {
            // Hashes the path directly, so the path must be non-null when hashed.
            return pathToPdf.hashCode();
        }

        @Override
        public String toString() {
            return "Success(pathToPdf=" + pathToPdf + ")";
        }
    }

    public static final class NotPdfFile extends PdfLoadResult {
        private final String pathToNonPdf;

        public NotPdfFile(String pathToNonPdf) {
            this.pathToNonPdf = pathToNonPdf;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NotPdfFile)) return false;
            return Objects.equals(pathToNonPdf, ((NotPdfFile) other).pathToNonPdf);
        }

        @Override
        public int hashCode() {
            return pathToNonPdf.hashCode();
        }

        @Override
        public String toString() {
            return "NotPdfFile(pathToNonPdf=" + pathToNonPdf + ")";
        }
    }

    public static final class Idle extends PdfLoadResult {
        public static final Idle INSTANCE = new Idle();

        private Idle() {}
    }

}
