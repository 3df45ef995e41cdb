// Stand-in for CameraX (androidx.camera), not the real library: CameraX is not served here.
// Its camera sees one plain picture (a light card on a dark ground, see core/StandInPicture).
package androidx.camera.video;

import java.util.ArrayList;
import java.util.List;

public final class QualitySelector {
    private final List<Quality> qualities;

    private QualitySelector(List<Quality> qualities) {
        this.qualities = qualities;
    }

    public static QualitySelector fromOrderedList(List<Quality> qualities) {
        return new QualitySelector(new ArrayList<>(qualities));
    }
}
