/*
 * Store of string pairs, replaced, read and cleared as a whole.
 */
package mapstore;

import java.util.Map;

public interface MapStore {

    void setValues(Map<String, String> map);

    Map<String, String> getValues();

    void clear();
}
