/*
 * Holds a copied list of spans with a count and a closed flag; equality and hashing use the spans
 * and the flag, not the count.
 */
package app.range;

import java.util.ArrayList;
import java.util.List;

final class Route {
    private final List<Span> items;
    private final int count;
    private final boolean closed;

    Route(List<Span> items, int count, boolean closed) {
        // Copies the list so that later changes to the caller's list do not alter this route.
        this.items = new ArrayList<>(items);
        this.count = count;
        this.closed = closed;
    }

    List<Span> getItems() {
        return items;
    }

    int getCount() {
        return count;
    }

    /**
     * Compares only the span list and ignores the closed flag, so it can match where equals would
     * not.
     */
    boolean matchesItems(List<Span> items) {
        return this.items.equals(items);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        return this.items.equals(route.getItems())
                && this.closed == route.closed;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(closed).hashCode();
    }

    @Override
    public String toString() {
        return "{ " +
                this.items +
                " }";
    }
}
