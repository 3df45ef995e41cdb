/*
 * Pairs the bit grid the detector scanned, which may be a rotated copy, with the list of point
 * arrays found, one array per barcode.
 */
package app.barcode;

import decoding.BitGrid;

import imaging.ImagePoint;

import java.util.List;

public final class DetectionResult {

    private final BitGrid bits;
    private final List<ImagePoint[]> points;

    public DetectionResult(BitGrid bits, List<ImagePoint[]> points) {
        this.bits = bits;
        this.points = points;
    }

    public BitGrid getBits() {
        return bits;
    }

    public List<ImagePoint[]> getPoints() {
        return points;
    }
}
