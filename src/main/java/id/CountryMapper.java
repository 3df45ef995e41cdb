/*
 * Converts server country responses into Country models and maps each country's optional document
 * subtype list with the subtype mappers. The list methods produce exactly one output per input, in
 * input order.
 */
package id;

import com.bravirex.sdk_components.common.models.clean.Country;
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype;
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse;
import com.bravirex.sdk_components.common.models.socket.response.countries.DocumentSubtypeResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CountryMapper {
    public static final List<Country> toCountries(List<CountryResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<Country> countries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CountryResponse countryResponse : list) {
            countries.add(toCountry(countryResponse));
        }
        return countries;
    }

    /**
     * Code, name, dialing code and the unsupported flag are copied as they are. A null subtype
     * list stays null rather than becoming empty, so callers can tell "not sent" apart from
     * "none".
     */
    public static final Country toCountry(CountryResponse countryResponse) {
        Intrinsics.checkNotNullParameter(countryResponse, "<this>");
        String code = countryResponse.getCode();
        String name = countryResponse.getName();
        int dialingCode = countryResponse.getDialingCode();
        List<DocumentSubtypeResponse> documentSubtypes;
        return new Country(
                code,
                name,
                dialingCode,
                countryResponse.isUnsupported(),
                (documentSubtypes = countryResponse.getDocumentSubtypes()) != null ? toDocumentSubtypes(documentSubtypes) : null
        );
    }

    public static final DocumentSubtype toDocumentSubtype(DocumentSubtypeResponse documentSubtypeResponse) {
        Intrinsics.checkNotNullParameter(documentSubtypeResponse, "<this>");
        // Only the id and the title are carried over.
        return new DocumentSubtype(documentSubtypeResponse.getId(), documentSubtypeResponse.getTitle());
    }

    public static final List<DocumentSubtype> toDocumentSubtypes(List<DocumentSubtypeResponse> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Presized to the input size, since each response maps to exactly one subtype.
        ArrayList<DocumentSubtype> subtypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (DocumentSubtypeResponse documentSubtypeResponse : list) {
            subtypes.add(toDocumentSubtype(documentSubtypeResponse));
        }
        return subtypes;
    }
}
