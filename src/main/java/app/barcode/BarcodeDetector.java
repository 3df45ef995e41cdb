package app.barcode;

import com.google.zxing.DecodeHintType;

import decoding.BitGrid;

import imaging.BinaryImage;
import imaging.ImagePoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Finds start and stop guard patterns of barcodes by scanning rows left to right, retrying once on
 * the grid rotated by 180 degrees.
 */
public final class BarcodeDetector {

    /**
     * Run widths in modules, alternating and beginning with a set run: the start pattern spans 17
     * modules, the stop pattern 18.
     */
    private static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    private static final int[] STOP_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};
    /**
     * These place scanColumn's top-left, top-right, bottom-left and bottom-right points. Slots 0
     * to 3 become the outer corners and 4 to 7 the inner edges.
     */
    private static final int[] LEFT_INDICES = {0, 4, 1, 5};
    private static final int[] RIGHT_INDICES = {6, 2, 7, 3};

    private static void copyPatterns(ImagePoint[] dest, ImagePoint[] src, int[] indices) {
        final int size = indices.length;
        for (int i = 0; i < size; i++) {
            dest[indices[i]] = src[i];
        }
    }

    /**
     * Scans the matrix from top to bottom for start and stop patterns.
     *
     * @param multiple     whether to keep scanning for further barcodes after the first one.
     * @param matrix       image to detect barcode on.
     * @return the points found for each barcode.
     */
    private static List<ImagePoint[]> scanRows(boolean multiple, BitGrid matrix) {
        final List<ImagePoint[]> result = new ArrayList<>();
        int rowoff = 0;
        int column = 0;
        boolean foundInRow = false;
        while (rowoff < matrix.getHeight()) {
            ImagePoint[] pattern = scanPatterns(matrix, rowoff, column);
            // Slot 0 is the start pattern's top-left and slot 3 the stop pattern's bottom-right.
            // With both missing, nothing more lies right of the column.
            if (pattern[0] == null && pattern[3] == null) {
                if (!foundInRow) {
                    break;
                }
                // Resume below the lowest barcode found so far.
                foundInRow = false;
                column = 0;
                for (final ImagePoint[] patterns : result) {
                    if (patterns[1] != null) {
                        // Slots 1 and 3 are bottom corners, so rowoff becomes the lowest bottom
                        // row of all barcodes; adding 5 moves just past it.
                        rowoff = (int) Math.max(rowoff, patterns[1].getY());
                    }
                    if (patterns[3] != null) {
                        rowoff = Math.max(rowoff, (int) patterns[3].getY());
                    }
                }
                rowoff += 5;
                continue;
            }
            foundInRow = true;
            result.add(pattern);
            if (!multiple) {
                break;
            }
            // Resume from the last point of the barcode just found.
            int x = pattern[2] != null ? (int) pattern[2].getX() : (int) pattern[4].getX();
            // pattern[4] is read only when the stop pattern is missing. Then slot 0 was found, and
            // scanColumn fills all four points or none, so it is set.
            int y = pattern[2] != null ? (int) pattern[2].getY() : (int) pattern[4].getY();
            column = x;
            rowoff = y;
        }
        return result;
    }

    /**
     * Detects barcodes in the bit matrix of an image.
     *
     * @param image       image
     * @param hints       hints for detection
     * @param multiple    whether to detect one or several barcodes in the image
     * @return detection result including bit matrix and start/stop patterns
     */
    public static DetectionResult detect(BinaryImage image, Map<DecodeHintType, ?> hints,
                                         boolean multiple) {
        // Fetch the 1 bit matrix once up front.
        BitGrid matrix = image.getBitGrid();
        List<ImagePoint[]> patterns = scanRows(multiple, matrix);
        // Try again if the barcode was rotated.
        if (patterns.isEmpty()) {
            // Rotation is applied to a clone, and the result carries that rotated grid, so its
            // points are in rotated coordinates.
            matrix = matrix.clone();
            matrix.rotate180();
            patterns = scanRows(multiple, matrix);
        }
        return new DetectionResult(matrix, patterns);
    }

    /**
     * Scans one row from left to right for a pattern.
     *
     * @param matrix    bitMatrix to scan
     * @param startX    x coord to start scanning
     * @param startY    row to scan
     * @param maxWidth  max width to scan for pattern
     * @param inBlack   dark on light or vice versa
     * @param pattern   pattern to scan
     * @param counters  pattern counts
     * @return start and end position of the pattern, or null if none matches.
     */
    private static int[] findGuard(BitGrid matrix, int startX, int startY, int maxWidth, boolean inBlack, int[] pattern, int[] counters) {

        // counters must be as long as pattern; it is reset here and reused as scratch on every
        // call.
        Arrays.fill(counters, 0, counters.length, 0);
        int pixelDrift = 0;
        int x = startX;
        // Step back over at most three set pixels left of the start.
        while (matrix.get(x, startY) && x > 0) {
            x--;
            pixelDrift++;
            if (pixelDrift >= 3) {
                break;
            }
        }
        int countersPos = 0;
        int patternStart = x;
        final int patternLength = pattern.length;
        for (int i = x; i < maxWidth; i++) {
            if (matrix.get(i, startY) ^ inBlack) {
                counters[countersPos]++;
            } else {
                if (countersPos == patternLength - 1) {
                    // Each run may deviate by at most 0.8 of a module, and total deviation must
                    // stay under 0.42 of the width.
                    if (patternMismatch(counters, pattern, 0.8f) < 0.42f) {
                        return new int[] {patternStart, i};
                    }
                    // No match: drop the first two runs, one of each colour, so the window slides
                    // while colours stay aligned with the pattern.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
                    counters[patternLength - 2] = 0;
                    counters[patternLength - 1] = 0;
                    countersPos--;
                } else {
                    countersPos++;
                }
                counters[countersPos] = 1;
                inBlack = !inBlack;
            }
        }
        if (countersPos == patternLength - 1
                && patternMismatch(counters, pattern, 0.8f) < 0.42f) {
            return new int[]{patternStart, maxWidth - 1};
        }
        return null;
    }

    /**
     * Looks for a pattern in column centerX, going down from topY, and then follows it
     * downwards until it is lost.
     *
     * @param matrix           the image
     * @param maxHeight        number of rows to scan
     * @param maxWidth         max width to scan
     * @param topY             row to start scanning
     * @param centerX          column to start scanning
     * @param pattern          pattern to look for
     * @return the two points at the top and the two points at the bottom of the pattern;
     *     all null if the pattern was not found or spans fewer than ten rows.
     */
    private static ImagePoint[] scanColumn(BitGrid matrix, final int maxHeight, final int maxWidth, final int topY, final int centerX, final int[] pattern) {

        final ImagePoint[] result = new ImagePoint[4];
        int[] counters = new int[pattern.length];
        boolean found = false;
        int top = topY;
        for (; top < maxHeight; top += 5) {
            int[] location = findGuard(matrix, centerX, top, maxWidth, false, pattern, counters);
            if (location != null) {
                // Move up as long as the pattern is still found.
                while (top > 0) {
                    top--;
                    int[] newLocation = findGuard(matrix, centerX, top, maxWidth, false, pattern, counters);
                    if (newLocation != null) {
                        location = newLocation;
                    } else {
                        top++;
                        break;
                    }
                }
                result[0] = new ImagePoint(location[0], top);
                result[1] = new ImagePoint(location[1], top);
                found = true;
                break;
            }
        }

        // When nothing was found, top is at least maxHeight, so bottom - top is 1 and the check
        // below clears the result.
        int bottom = top + 1;
        if (found) {
            int stopCount = 0;
            int[] location = {
                    (int) result[0].getX(), (int) result[1].getX()};
            for (; bottom < maxHeight; bottom++) {
                int[] newLocation = findGuard(matrix, location[0], bottom, maxWidth, false, pattern, counters);
                // Both edges must stay within 4 pixels of the previous row's match for the pattern
                // to count as continued.
                if (newLocation != null
                        && Math.abs(location[0] - newLocation[0]) < 5
                        && Math.abs(location[1] - newLocation[1]) < 5) {
                    location = newLocation;
                    stopCount = 0;
                } else {
                    if (stopCount > 25) {
                        break;
                    }
                    stopCount++;
                }
            }
            // Up to 26 consecutive missed rows are tolerated. Example: last match at row 100,
            // misses at 101 to 126, break at 127; 127 - 27 gives 100.
            bottom -= stopCount + 1;
            result[2] = new ImagePoint(location[0], bottom);
            result[3] = new ImagePoint(location[1], bottom);
        }

        // Patterns under ten rows tall are discarded as well.
        if (bottom - top < 10) {
            for (int i = 0; i < result.length; i++) {
                result[i] = null;
            }
        }

        return result;
    }

    /**
     * Looks for the start pattern and then the stop pattern, starting at the given row
     * and column.
     *
     * @param matrix        the scanned BitMatrix
     * @param startRow      initial scanning row
     * @param startColumn   initial scanning column
     * @return the points of both patterns; entries are null where nothing was found.
     */
    private static ImagePoint[] scanPatterns(BitGrid matrix, int startRow, int startColumn) {
        final int maxHeight = matrix.getHeight();
        final int maxWidth = matrix.getWidth();

        // Four points for the start pattern and four for the stop pattern.
        final ImagePoint[] result = new ImagePoint[8];
        copyPatterns(result, scanColumn(matrix, maxHeight, maxWidth, startRow, startColumn, START_PATTERN), LEFT_INDICES);

        // The stop pattern search starts at the start pattern's top-right point.
        if (result[4] != null) {
            startColumn = (int) result[4].getX();
            startRow = (int) result[4].getY();
        }

        copyPatterns(result, scanColumn(matrix, maxHeight, maxWidth, startRow, startColumn, STOP_PATTERN), RIGHT_INDICES);

        return result;
    }

    /**
     * Determines how closely a set of observed counts of runs of black/white
     * values matches a given target pattern. This is reported as the ratio of
     * the total variance from the expected pattern proportions across all
     * pattern elements, to the total observed width.
     *
     * @param counters observed counters
     * @param pattern expected pattern
     * @param maxIndividualVariance The most any counter can differ before we give up
     * @return ratio of total variance between counters and pattern compared to total observed width
     */
    private static float patternMismatch(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numCounters = counters.length;
        float total = 0;
        float patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }

        if (total < patternLength) {
            // Fewer pixels than pattern modules; the pattern cannot fit.
            return Float.POSITIVE_INFINITY;
        }

        // Example: counters summing to 34 against a 17-module pattern give a unit of 2 pixels, so
        // one run may deviate by at most 1.6 pixels.
        float unitBarWidth = total / patternLength;
        maxIndividualVariance *= unitBarWidth;

        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }
}
