/*
 * Keeps the region names for one country and publishes a picker-facing SearchState through a
 * StateFlow. loadItemsForCountry fills the cached name list from the State values for code "US",
 * the Province values for "CA", or nothing otherwise, then emits Results. filterItems narrows that
 * cached list by a case-insensitive substring match without changing it. selectItem emits
 * Selected. filterItems only searches what the last load stored, so it finds nothing until a
 * country has been loaded.
 */
package app.countries;

import androidx.lifecycle.ViewModel;

import com.bravirex.sdk_components.common.models.clean.Country;
import com.bravirex.sdk_components.feature_data.document.domain.model.Province;
import com.bravirex.sdk_components.feature_data.document.domain.model.State;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import picker.PickerItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class StateSearchViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Cached display names of the current country, replaced on each load and read by filterItems.
     */
    private final List<String> items = new ArrayList();
    /**
     * Starts as Idle until the first load, filter or selection.
     */
    private final MutableStateFlow<SearchState> state = StateFlowKt.MutableStateFlow(SearchState.Idle.INSTANCE);

    public final StateFlow<SearchState> getState() {
        return this.state;
    }

    /**
     * A null country gives a null code and so an empty list, emitted as an empty Results. For
     * "US", each State constant becomes one name in declaration order.
     */
    public final void loadItemsForCountry(Country country) {
        List<String> data;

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
            data = CollectionsKt.emptyList();
        }

        // Clearing before adding replaces the cache instead of appending, so loading a second
        // country never mixes its names with the first.
        items.clear();
        items.addAll(data);

        // Because data is a Collection, its size is the initial capacity; 10 is only the fallback
        // for other iterables.
        ArrayList<PickerItem<String>> pickerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));

        for (String item : data) {
            // Kotlin default-arguments constructor: only the value is given
            pickerItems.add(new PickerItem(item, null));
        }

        state.setValue(new SearchState.Results(pickerItems));
    }

    /**
     * An empty query matches every cached name, since every string contains the empty string. For
     * example, "TAR" keeps a name such as "Ontario".
     */
    public final void filterItems(String query) {
        Intrinsics.checkNotNullParameter(query, "query");

        state.setValue(SearchState.Idle.INSTANCE);

        // The loop runs over a copy of the cache, so it never reads the live list directly.
        Iterable it = CollectionsKt.toList(items);
        Collection destination = new ArrayList();
        Iterator iterator = it.iterator();

        // Keep the items containing the query, ignoring case
        while (iterator.hasNext()) {
            Object element = iterator.next();
            String item = (String) element;
            if (StringsKt.contains(item, query, true)) {
                destination.add(element);
            }
        }

        List<String> data = (List) destination;

        ArrayList<PickerItem<String>> pickerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10));

        for (String item : data) {
            pickerItems.add(new PickerItem(item, null));
        }

        state.setValue(new SearchState.Results(pickerItems));
    }

    /**
     * Any non-null string is accepted and emitted, even one that is not in the loaded list.
     */
    public final void selectItem(String item) {
        Intrinsics.checkNotNullParameter(item, "item");

        state.setValue(new SearchState.Selected(item));
    }

    /**
     * The private constructor keeps the subclasses to the three nested ones. They reach it through
     * the marker constructor by passing null.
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
            private final List<PickerItem<String>> items;

            public Results(List<PickerItem<String>> items) {
                super(null);
                Intrinsics.checkNotNullParameter(items, "items");
                this.items = items;
            }

            public final List<PickerItem<String>> getItems() {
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
