/*
 * UploadState subclass that passes the fixed string "locationIntelligence" to its superclass.
 */
package verification;


public final class LocationIntelligence extends UploadState {
    public LocationIntelligence() {
        super("locationIntelligence");
    }
}
