/*
 * Static helpers that read the steps of a verification flow: one finds the biometry type of the
 * first biometry upload step, and the other gathers the acceptable documents of each document step
 * in order.
 */
package app.verification;

import com.bravirex.sdk_components.common.models.clean.Document;
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType;
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload;
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep;
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class VerificationFlowKt {
    /**
     * Scans the steps in order and stops at the first BiometryUpload, then returns its biometry
     * type value; it falls back to the NONE type's value when there is no such step, its type is
     * null, or that value is null.
     */
    public static final String findBiometryType(VerificationFlow verificationFlow) {
        String value;
        Object obj;
        Intrinsics.checkNotNullParameter(verificationFlow, "<this>");
        Iterator<InputState> it = verificationFlow.getVerificationSteps().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (obj instanceof BiometryUpload) {
                break;
            }
        }
        // obj is null here only when the loop ran out of steps without finding a match.
        InputState inputState = (InputState) obj;
        if (inputState != null) {
            BiometryType biometryType = ((BiometryUpload) inputState).getBiometryType();
            if (biometryType != null) {
                value = biometryType.getValue();
                if (value != null) {
                    return value;
                }
            }
        }
        return BiometryType.NONE.getValue();
    }

    /**
     * Returns one list per document step, in step order, each holding that step's acceptable
     * documents; a flow with no document steps gives an empty list.
     */
    public static final List<List<Document>> collectDocuments(VerificationFlow verificationFlow) {
        Intrinsics.checkNotNullParameter(verificationFlow, "<this>");
        Iterable verificationSteps = verificationFlow.getVerificationSteps();
        ArrayList documentSteps = new ArrayList<>();
        for (Object obj : verificationSteps) {
            if (obj instanceof DocumentVerificationStep) {
                documentSteps.add(obj);
            }
        }
        // Presized to the number of document steps found.
        ArrayList<List<Document>> documents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(documentSteps, 10));
        Iterator it = documentSteps.iterator();
        while (it.hasNext()) {
            documents.add(((DocumentVerificationStep) it.next()).getAcceptableDocuments());
        }
        return documents;
    }
}
