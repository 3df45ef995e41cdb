package app.countries;

import androidx.lifecycle.k0_2;

import com.bravirex.sdk_components.common.models.clean.Country;
import com.bravirex.sdk_components.feature_data.document.domain.model.Province;
import com.bravirex.sdk_components.feature_data.document.domain.model.State;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import listitems.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.g_2;

import kotlinx.coroutines.flow.j_2;

import rn.d_2;
import rn.h_2;

/**
 * Lists US states or Canadian provinces for the chosen country and filters them by typed text.
 */
public final class StateSearchViewModel extends k0_2 {
    public static final Companion Companion = new Companion(null);
    /**
     * Full unfiltered list for the current country; filtering always starts from this, never from
     * the last results.
     */
    private final List<String> items = new ArrayList();
    /**
     * Starts Idle; each load or filter passes through Idle before publishing Results.
     */
    private final d_2<SearchState> state = j_2.a(SearchState.Idle.INSTANCE);

    public final h_2<SearchState> getState() {
        return this.state;
    }

    /**
     * Only the codes "US" and "CA" produce entries; any other code or a null country leaves an
     * empty list.
     */
    public final void loadItemsForCountry(Country country) {
        List data;

        // Resetting to Idle first means observers see a change even when the new Results equal the
        // old ones.
        state.setValue(SearchState.Idle.INSTANCE);

        String code = country != null ? country.getCode() : null;

        if (Intrinsics.areEqual(code, "US")) {
            State[] stateValues = State.values();
            data = new ArrayList(stateValues.length);
            for (State state : stateValues) {
                data.add(state.getDisplayName());
            }
        } else if (Intrinsics.areEqual(code, "CA")) {
            Province[] provinceValues = Province.values();
            data = new ArrayList(provinceValues.length);
            for (Province province : provinceValues) {
                data.add(province.getDisplayName());
            }
        } else {
            data = kotlin.collections.j_2.l();
        }

        // Replaces the previous country's entries so a later filter cannot match stale names.
        items.clear();
        items.addAll(data);

        d_2<SearchState> mutableStateFlowHolder = state;
        List<String> items = data;
        // Pre-sizes from the list size, with 10 used when that size is unknown.
        ArrayList<Item<String>> arrayList = new ArrayList(kotlin.collections.j_2.v(items, 10));

        for (String item : items) {
            // Kotlin default-arguments constructor: only the value is given
            arrayList.add(new Item(item, null, 2, null));
        }

        mutableStateFlowHolder.setValue(new SearchState.Results(arrayList));
    }

    /**
     * An empty query matches every item, restoring the full list.
     */
    public final void filterItems(String query) {
        Intrinsics.checkNotNullParameter(query, "query");

        state.setValue(SearchState.Idle.INSTANCE);

        // Iterates a copy so changes to items during the loop cannot affect this pass.
        Iterable it = kotlin.collections.j_2.B0(items);
        Collection destination = new ArrayList();
        Iterator iterator = it.iterator();

        // Keep the items containing the query, ignoring case
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String item = (String) element;
            // Substring match: "new" matches "New York" and "Nunavut"? no, only names containing
            // "new" in any case.
            if (g_2.J(item, query, true)) {
                destination.add(element);
            }
        }

        List data = (List) destination;

        d_2<SearchState> mutableStateFlowHolder = state;
        List<String> items = data;
        ArrayList<Item<String>> arrayList = new ArrayList(kotlin.collections.j_2.v(items, 10));

        for (String item : items) {
            arrayList.add(new Item(item, null, 2, null));
        }

        mutableStateFlowHolder.setValue(new SearchState.Results(arrayList));
    }

    /**
     * Publishes the chosen name; it need not be one of the loaded items.
     */
    public final void selectItem(String item) {
        Intrinsics.checkNotNullParameter(item, "item");

        state.setValue(new SearchState.Selected(item));
    }

    /**
     * Closed set of search screen states: Idle, Results and Selected.
     */
    public static abstract class SearchState {

        private SearchState() {
        }

        public SearchState(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public static final class Idle extends SearchState {
            public static final Idle INSTANCE = new Idle();

            private Idle() {
                super(null);
            }
        }

        public static final class Results extends SearchState {
            private final List<Item<String>> items;

            public Results(List<Item<String>> items) {
                super(null);
                Intrinsics.checkNotNullParameter(items, "items");
                this.items = items;
            }

            public final List<Item<String>> getItems() {
                return this.items;
            }
        }

        public static final class Selected extends SearchState {
            private final String item;

            public Selected(String item) {
                super(null);
                Intrinsics.checkNotNullParameter(item, "item");
                this.item = item;
            }

            public final String getItem() {
                return this.item;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
